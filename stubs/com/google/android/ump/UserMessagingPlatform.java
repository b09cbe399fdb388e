// Stand-in for the User Messaging Platform entry point: hands out the consent information and loads the stand-in form when one applies and the network is up.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // Each call builds a new object over the same stored preferences, unlike the real SDK,
        // which hands out one shared instance.
        return new ConsentInformation(context);
    }

    // The listener always hears a dismissal: at once (no error) when no form is required.
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (getConsentInformation(activity).getConsentStatus() != ConsentInformation.REQUIRED) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
            return;
        }
        loadConsentForm(activity, form -> form.show(activity, listener), listener::onConsentFormDismissed);
    }

    public static void loadConsentForm(Activity activity, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        ConsentInformation consentInfo = getConsentInformation(activity);
        Handler main = new Handler(Looper.getMainLooper());
        if (!isOnline(activity)) {
            main.post(() -> onFailure.onConsentFormLoadFailure(new FormError(FormError.INTERNET_ERROR, "No network to load the form")));
        } else if (!consentInfo.isConsentFormAvailable()) {
            main.post(() -> onFailure.onConsentFormLoadFailure(new FormError(FormError.INVALID_OPERATION, "No form applies to this user")));
        } else {
            // The form is built locally from the stored status without fetching anything, unlike
            // the real SDK, which downloads it.
            main.post(() -> onSuccess.onConsentFormLoadSuccess(new ConsentForm(consentInfo)));
        }
    }

    static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
