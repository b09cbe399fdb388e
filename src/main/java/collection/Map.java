package collection;

/**
 * The map type of a push message's data.
 */
public interface Map extends java.util.Map {
}
