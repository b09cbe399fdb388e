/*
 * Registers a LoadChain for each (model, data, resource) class triple in a KeyValueMap, guarded by
 * locking on the map itself. Each call builds a new ClassTripleKey. A null chain is replaced by
 * the shared DEFAULT, so every stored value is non-null.
 */
package registry;

import collection.KeyValueMap;
import convert.DefaultConverter;
import decode.DecodeStep;
import decode.LoadChain;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import keys.ClassTripleKey;

public final class ProviderRegistry {
    /**
     * One chain over Object types with a single DecodeStep using DefaultConverter, reused for
     * every triple registered without its own chain.
     */
    public static final LoadChain DEFAULT = new LoadChain(Object.class, Object.class, Object.class, Collections.singletonList(new DecodeStep(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultConverter(), null)), null);
    public final KeyValueMap cache = new KeyValueMap();
    public final AtomicReference pending = new AtomicReference();

    // Stores the chain for the class triple, falling back to the shared default when none is given.
    public final void register(Class model, Class data, Class resource, LoadChain factory) {
        LoadChain value;
        synchronized (this.cache) {
            KeyValueMap map = this.cache;
            ClassTripleKey key = new ClassTripleKey(model, data, resource);
            if (factory == null) {
                value = DEFAULT;
            } else {
                value = factory;
            }
            map.put(key, value);
        }
    }
}
