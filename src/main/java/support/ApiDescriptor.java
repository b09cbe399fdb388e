package support;

import apikeys.ApiClientKey;

import builders.ClientBuilder;

/**
 * One Play services API: its name, the builder of its service client, and its key.
 */
public final class ApiDescriptor {
    public final String name;
    public final ClientBuilder builder;
    public final ApiClientKey key;

    public ApiDescriptor(String name, ClientBuilder builder, ApiClientKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
