// Stand-in for Play Billing's event logger: writes each success and failure report to the Android log.
package uikit;

import android.util.Log;

import billing.BillingEventSink;

import com.google.android.gms.internal.play_billing.M0_2;
import com.google.android.gms.internal.play_billing.P0_2;

public class EventLogger implements BillingEventSink {
    public final void logSuccess(P0_2 report) {
        Log.i("BillingLogger", "success operation " + report.operation);
    }

    public final void logFailure(M0_2 report) {
        Log.i("BillingLogger", "failure operation " + report.operation + " reason " + report.reason
                + " response " + report.result.responseCode);
    }
}
