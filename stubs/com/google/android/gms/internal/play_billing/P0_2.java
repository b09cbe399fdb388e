// Stand-in for Play Billing's success report: the operation that succeeded, for the event logger.
package com.google.android.gms.internal.play_billing;

public final class P0_2 {
    public final int operation;

    public P0_2(int operation) {
        this.operation = operation;
    }
}
