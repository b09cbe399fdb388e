// Stand-in for Play Billing's failure-report factory.
package U0;

import com.google.android.gms.internal.play_billing.M0_2;

public final class s_2 {
    public static M0_2 b(int reason, int operation, h_2 result) {
        return new M0_2(reason, operation, result);
    }
}
