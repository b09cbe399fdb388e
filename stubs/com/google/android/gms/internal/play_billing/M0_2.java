// Stand-in for Play Billing's failure report: why an operation failed and the result it gave, for the event logger.
package com.google.android.gms.internal.play_billing;

import U0.h_2;

public final class M0_2 {
    public final int reason;
    public final int operation;
    public final h_2 result;

    public M0_2(int reason, int operation, h_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
