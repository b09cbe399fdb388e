package collection;

/**
 * A push message's data: few string entries, kept compact.
 */
public final class ArrayMap extends androidx.collection.ArrayMap implements Map {
}
