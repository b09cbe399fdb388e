/*
 * Checks that registering a chain for a triple of classes stores it under a ClassTripleKey, that
 * registering null stores the shared DEFAULT instead, and that a second registration for the same
 * triple replaces the first.
 */
package small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import decode.LoadChain;

import java.util.Collections;

import keys.ClassTripleKey;

import org.junit.Test;

import registry.ProviderRegistry;

public class ProviderRegistryTest {
    @Test
    public void registerStoresTheChainOrTheDefault() {
        ProviderRegistry registry = new ProviderRegistry();
        // A chain with an empty list and null last argument, only compared by identity below.
        LoadChain chain = new LoadChain(String.class, byte[].class, Integer.class, Collections.emptyList(), null);
        registry.register(String.class, byte[].class, Integer.class, chain);
        registry.register(String.class, byte[].class, Long.class, null);

        // Lookup with a fresh key works because ClassTripleKey instances built from the same three
        // classes are equal.
        assertSame(chain, registry.cache.get(new ClassTripleKey(String.class, byte[].class, Integer.class)));
        assertSame(ProviderRegistry.DEFAULT, registry.cache.get(new ClassTripleKey(String.class, byte[].class, Long.class)));
        // Registering the same triple again replaces its entry.
        registry.register(String.class, byte[].class, Integer.class, null);
        assertSame(ProviderRegistry.DEFAULT, registry.cache.get(new ClassTripleKey(String.class, byte[].class, Integer.class)));
        // Three registrations over two distinct triples leave two entries.
        assertEquals(2, registry.cache.size());
    }
}
