package apiclient;

/**
 * Settings an API client is made with; the defaults are all the app set API uses.
 */
public final class ApiSettings {
    public static final ApiSettings DEFAULT_SETTINGS = new ApiSettings();
}
