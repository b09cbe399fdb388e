package apiclient;

import com.google.android.gms.common.api.Status;

/**
 * A Play services call that ended with a failing status.
 */
public class ServiceApiException extends Exception {
    public final Status status;

    public ServiceApiException(Status status) {
        super(status.b + ": " + status.c);
        this.status = status;
    }
}
