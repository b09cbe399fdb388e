package binder;

/**
 * Marks a proxy that talks to a remote service through its binder.
 */
public interface ServiceInterface {
}
