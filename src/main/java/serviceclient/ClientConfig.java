package serviceclient;

/**
 * Per-client settings for a service client; the app set client needs none.
 */
public final class ClientConfig {
}
