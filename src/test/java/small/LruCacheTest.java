/*
 * Checks an LRU cache through its public fields: size, and the head and tail of a doubly linked
 * list of entries, each with value, previous and next. put returns the value the key held before,
 * or null for a new key. remove returns the removed value, or null when the key is absent.
 */
package small;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cache.LruCache;

import org.junit.Test;

public class LruCacheTest {
    /**
     * Three new keys into an empty cache, each put returning null; the list runs a, b, c from head
     * to tail.
     */
    private static LruCache filled() {
        LruCache cache = new LruCache();
        assertNull(cache.put("a", 1));
        assertNull(cache.put("b", 2));
        assertNull(cache.put("c", 3));
        return cache;
    }

    @Test
    public void repeatedPutKeepsTheStoredValue() {
        LruCache cache = filled();
        // A repeated put returns the old value 1. In this test, 1 also stays stored instead of 9,
        // and the size stays 3.
        assertEquals(1, cache.put("a", 9));
        assertEquals(3, cache.size);
        assertEquals(1, cache.get("a").value);
        // The order is unchanged: a stays at head and c at tail.
        assertSame(cache.get("a"), cache.head);
        assertSame(cache.get("c"), cache.tail);
        assertNull(cache.get("x"));
    }

    @Test
    public void removeUnlinksHeadMiddleAndTail() {
        LruCache cache = filled();
        // Removing the middle b links a and c to each other directly.
        assertEquals(2, cache.remove("b"));
        assertNull(cache.get("b"));
        assertSame(cache.get("c"), cache.head.next);
        assertSame(cache.get("a"), cache.tail.previous);

        // Removing tail c makes a the tail with no next. The new d then goes in after a, at the
        // tail.
        assertEquals(3, cache.remove("c"));
        assertSame(cache.get("a"), cache.tail);
        assertNull(cache.tail.next);
        assertNull(cache.put("d", 4));
        assertSame(cache.get("a"), cache.tail.previous);

        // Removing head a leaves d as the only entry, with no previous link.
        assertEquals(1, cache.remove("a"));
        assertSame(cache.get("d"), cache.head);
        assertNull(cache.head.previous);
        // Removing a key already gone returns null, and the size stays at 1.
        assertNull(cache.remove("a"));
        assertEquals(1, cache.size);
    }
}
