package apiclient;

/**
 * Options an API client is made with; the app set API takes none.
 */
public final class ApiOptions {
    public static final ApiOptions NO_OPTIONS = new ApiOptions();
}
