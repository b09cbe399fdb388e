// Stand-in for the User Messaging Platform's consent information: answers a request from the device region and the request's under-age tag, offline it fails; the status lives in preferences.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public final class ConsentInformation {
    static final int UNKNOWN = 0;
    static final int NOT_REQUIRED = 1;
    static final int REQUIRED = 2;
    static final int OBTAINED = 3;

    // Regions whose users must be asked before ads are requested: the EEA, the UK and Switzerland.
    private static final List<String> CONSENT_REGIONS = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH");

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        this.prefs = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    // Listeners hear back on the main thread after the call returns, as from a server round trip.
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!UserMessagingPlatform.isOnline(activity)) {
            main.post(() -> onFailure.onConsentInfoUpdateFailure(
                    new FormError(FormError.INTERNET_ERROR, "No network to reach the consent server")));
            return;
        }
        String region = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
        int status = NOT_REQUIRED;
        if (CONSENT_REGIONS.contains(region) && !params.tagForUnderAgeOfConsent) {
            status = getConsentStatus() == OBTAINED ? OBTAINED : REQUIRED;
        }
        setConsentStatus(status);
        main.post(onSuccess::onConsentInfoUpdateSuccess);
    }

    void setConsentStatus(int status) {
        this.prefs.edit().putInt("status", status).apply();
    }

    public int getConsentStatus() {
        return this.prefs.getInt("status", UNKNOWN);
    }

    public boolean isConsentFormAvailable() {
        return getConsentStatus() >= REQUIRED;
    }

    // Users who see a form may change their answer later.
    public String getPrivacyOptionsRequirementStatus() {
        if (getConsentStatus() == UNKNOWN) {
            return "UNKNOWN";
        }
        return isConsentFormAvailable() ? "REQUIRED" : "NOT_REQUIRED";
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}
