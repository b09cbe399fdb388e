/*
 * Record of three final fields tying a model class and a data class to the LoaderFactory given for
 * that pair.
 */
package registry;

import loaders.LoaderFactory;

public final class ProviderBinding {
    public final Class dataClass;
    public final LoaderFactory factory;
    public final Class modelClass;

    public ProviderBinding(Class modelClass, Class dataClass, LoaderFactory factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
