package consent;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Form-load failure listener of the consent flow (action 24). Only logs: when ads may be requested
 * the next screen is already scheduled.
 */
public final class FormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int action;

    public FormLoadFailureListener(int action) {
        this.action = action;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.d("TAGSplashConsentDi_", "form load " + this.action + " failed: "
                + formError.getErrorCode() + ": " + formError.getMessage());
    }
}
