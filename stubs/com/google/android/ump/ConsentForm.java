// Stand-in for the User Messaging Platform's consent form: a plain dialog whose answer records consent as obtained.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class ConsentForm {
    private final ConsentInformation consentInfo;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    ConsentForm(ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Either answer is the user's choice, which is what "obtained" records.
        DialogInterface.OnClickListener answer = (dialog, which) -> this.consentInfo.setConsentStatus(ConsentInformation.OBTAINED);
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("Allow this app to use your data to show ads?")
                .setPositiveButton("Consent", answer)
                .setNegativeButton("Do not consent", answer)
                .setCancelable(false)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
