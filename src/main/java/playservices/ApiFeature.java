package playservices;

/**
 * One versioned feature of a Play services API, which a call can require and a client offers.
 */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
