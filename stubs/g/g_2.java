// Stand-in for Play Billing's event logger as the product query names it: the client's one logger, failures through W.
package g;

import com.google.android.gms.internal.play_billing.M0_2;

import uikit.EventLogger;

public final class g_2 extends EventLogger {
    public final void W(M0_2 report) {
        logFailure(report);
    }
}
