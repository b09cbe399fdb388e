package apikeys;

/**
 * Names one API's client by identity.
 */
public final class ApiClientKey {
}
