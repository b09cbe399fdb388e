/*
 * Reacts to two consent callbacks for the splash screen. After the consent info updates, it asks
 * the platform to load and show the form only if required, and sends the dismissal to
 * ConsentDismissListener mode 0. After a form loads, it shows the form only when the status is 2,
 * and the dismissal goes to mode 1.
 */
package app.editor;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.baby_frames.Splash;

public final class SplashConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Splash splash;
    public final Activity activity;
    public final ConsentInformation consentInfo;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     * ConsentDismissListener uses the other one.
     */
    public SplashConsentListener(Splash splash2, Activity activity2, ConsentInformation consentInformation) {
        this.splash = splash2;
        this.activity = activity2;
        this.consentInfo = consentInformation;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        Splash splash2 = this.splash;
        splash2.getClass();
        ConsentInformation consentInfo2 = this.consentInfo;
        // 2 = consent required
        if (consentInfo2.getConsentStatus() == 2) {
            // Any other status drops the loaded form without showing it, and no dismiss listener
            // runs.
            consentForm.show(this.activity, new ConsentDismissListener(splash2, consentInfo2, this.activity, 1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Splash splash2 = this.splash;
        splash2.getClass();
        // The form's dismissal, or its absence when none is required, reaches
        // ConsentDismissListener mode 0, which decides whether the splash task starts.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentDismissListener(splash2, this.consentInfo, this.activity, 0));
    }

    public SplashConsentListener(Splash splash2, ConsentInformation consentInformation, Activity activity2) {
        this.splash = splash2;
        this.consentInfo = consentInformation;
        this.activity = activity2;
    }
}
