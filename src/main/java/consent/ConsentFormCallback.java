package consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure listener of the splash's consent request (action 23). It holds no screen, so it can only
 * report the error: the splash stays where it is.
 */
public final class ConsentFormCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int action;

    public ConsentFormCallback(int action) {
        this.action = action;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("ConsentFormCallback", "consent request " + this.action + " failed: "
                + formError.getErrorCode() + ": " + formError.getMessage());
    }
}
