// Stand-in for Play Billing's result as the connect path names it: the same result type as U0.h_2.
package billing;

import U0.h_2;

public final class BillingOutcome extends h_2 {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
