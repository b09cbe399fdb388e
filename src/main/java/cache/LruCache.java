/*
 * Indexes the Entry chain inherited from CacheBase with a HashMap from key to node, so get is a
 * single map lookup. put appends new nodes at the tail and records them in the map. remove runs
 * CacheBase.remove first, then drops the key from the map.
 */
package cache;

import java.util.HashMap;

public final class LruCache extends CacheBase {
    public final HashMap entries = new HashMap();

    @Override
    public final Entry get(Object obj) {
        return (Entry) this.entries.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        this.entries.remove(obj);
        return remove;
    }

    // Adds the mapping only when the key is absent; otherwise returns the value already stored.
    public final Object put(Object obj, Object obj2) {
        Entry entry = get(obj);
        if (entry != null) {
            return entry.value;
        }
        HashMap hashMap = this.entries;
        Entry entry2 = new Entry(obj, obj2);
        // An empty chain has a null tail, so the first entry becomes both head and tail.
        this.size++;
        Entry entry3 = this.tail;
        if (entry3 == null) {
            this.head = entry2;
            this.tail = entry2;
        } else {
            entry3.next = entry2;
            entry2.previous = entry3;
            this.tail = entry2;
        }
        hashMap.put(obj, entry2);
        return null;
    }
}
