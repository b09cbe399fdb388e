package apiclient;

import com.google.android.gms.common.api.Status;

/**
 * A failed call whose status carries a resolution (status.d) the app can start.
 */
public final class ResolvableException extends ServiceApiException {
    public ResolvableException(Status status) {
        super(status);
    }
}
