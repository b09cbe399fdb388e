package resources;

/**
 * A lock shared by the resource loads; the loads here are thread-safe, so nothing waits on it.
 */
public final class ConstantsHolder {
    public static final Object SHARED = new Object();
}
