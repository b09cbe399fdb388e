package com.google.android.material.datepicker;

import android.util.Log;

import billing.BillingOutcome;

/**
 * The home screen's billing setup callback: told how each connect attempt ended. Nothing waits on
 * the setup (the info dialog's query checks readiness itself), so the outcome is only logged and
 * the activity it is built with is not needed.
 */
public final class i_2 {
    public i_2(Object activity) {
    }

    public final void e(BillingOutcome outcome) {
        Log.i("BillingSetup", "Billing setup finished: " + outcome.responseCode + " " + outcome.debugMessage);
    }
}
