// Stand-in for Play Billing's internal log: writes the billing client's messages to the Android log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class r_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
