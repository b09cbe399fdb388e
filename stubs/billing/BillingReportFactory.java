// Stand-in for Play Billing's report factory as the connect path names it; failure reports are U0.s_2's.
package billing;

import U0.s_2;

import com.google.android.gms.internal.play_billing.M0_2;
import com.google.android.gms.internal.play_billing.P0_2;

public final class BillingReportFactory {
    public static P0_2 successReport(int operation) {
        return new P0_2(operation);
    }

    public static M0_2 failureReport(int reason, int operation, BillingOutcome outcome) {
        return s_2.b(reason, operation, outcome);
    }
}
