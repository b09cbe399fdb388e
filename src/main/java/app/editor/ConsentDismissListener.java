/*
 * Handles the dismissal of a user-consent form for the splash screen, in one of two modes chosen
 * by action. Mode 0 follows the load-and-show call in
 * SplashConsentListener.onConsentInfoUpdateSuccess. It logs any error, reloads the form when one
 * is available, logs the consent state and, if ads may be requested, starts the delayed splash
 * task. Any other mode follows a form shown by SplashConsentListener.onConsentFormLoadSuccess and
 * always reloads the form. Because that listener shows the form only while the status is 2, the
 * form reappears after each dismissal until the status changes.
 */
package app.editor;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import consent.FormLoadFailureListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.baby_frames.Splash;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int action;
    public final Splash splash;
    public final ConsentInformation consentInfo;
    public final Activity activity;

    public ConsentDismissListener(Splash splash2, ConsentInformation consentInformation, Activity activity2, int action2) {
        this.action = action2;
        this.splash = splash2;
        this.consentInfo = consentInformation;
        this.activity = activity2;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Activity activity2 = this.activity;
        ConsentInformation consentInformation = this.consentInfo;
        Splash splash2 = this.splash;
        switch (this.action) {
            case 0:
                // getClass() throws NullPointerException here when splash is null, before any
                // consent call is made.
                splash2.getClass();
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
                }
                if (consentInformation.isConsentFormAvailable()) {
                    // This reload is shown only if the status is still 2 when it finishes loading,
                    // so a user who has just consented sees nothing more.
                    UserMessagingPlatform.loadConsentForm(activity2, new SplashConsentListener(splash2, consentInformation, activity2), new FormLoadFailureListener(24));
                }
                Log.d("TAGSplashConsentDi_", "phase 1 - " + formError);
                StringBuilder sb = new StringBuilder("phase 2 - ");
                sb.append(consentInformation.getConsentStatus());
                sb.append(" = ");
                sb.append(consentInformation.isConsentFormAvailable());
                sb.append(" = ");
                sb.append(consentInformation.getPrivacyOptionsRequirementStatus());
                sb.append(" = ");
                sb.append(consentInformation.canRequestAds());
                Log.d("TAGSplashConsentDi_", sb.toString());
                // Handler() binds to the calling thread's looper, and SplashDelayTask runs 800 ms
                // later. When ads may not be requested, nothing is scheduled on this path.
                if (consentInformation.canRequestAds()) {
                    new Handler().postDelayed(new tasks.SplashDelayTask(splash2, 23), 800L);
                    return;
                }
                return;
            default:
                splash2.getClass();
                consentInformation.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInformation.getConsentStatus());
                // Unlike mode 0, this reload does not check isConsentFormAvailable first.
                UserMessagingPlatform.loadConsentForm(activity2, new SplashConsentListener(splash2, consentInformation, activity2), new FormLoadFailureListener(24));
                return;
        }
    }
}
