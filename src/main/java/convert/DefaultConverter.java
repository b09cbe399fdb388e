package convert;

/**
 * The converter of the default chain: it leaves the decoded resource as it is.
 */
public final class DefaultConverter {
}
