package cache;

/**
 * A doubly linked list of entries from head to tail; subclasses index the nodes by key.
 */
public abstract class CacheBase {
    public Entry head;
    public int size;
    public Entry tail;

    public abstract Entry get(Object obj);

    // Unlinks the node that get finds and returns its value; null when the key is absent.
    public Object remove(Object obj) {
        Entry entry = get(obj);
        if (entry == null) {
            return null;
        }
        this.size--;
        if (entry.previous == null) {
            this.head = entry.next;
        } else {
            entry.previous.next = entry.next;
        }
        if (entry.next == null) {
            this.tail = entry.previous;
        } else {
            entry.next.previous = entry.previous;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    public static final class Entry {
        public final Object key;
        public Entry next;
        public Entry previous;
        public final Object value;

        public Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
