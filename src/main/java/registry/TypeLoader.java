/*
 * Pairs a Class with the Loader given for it; both are fixed at construction.
 */
package registry;

import loaders.Loader;

public final class TypeLoader {
    public final Loader loader;
    public final Class type;

    public TypeLoader(Class type, Loader loader) {
        this.type = type;
        this.loader = loader;
    }
}
