package loaders;

/**
 * Loads one type; TypeLoader pairs it with that type.
 */
public interface Loader {
}
