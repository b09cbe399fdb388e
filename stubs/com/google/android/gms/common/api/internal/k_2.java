// Stand-in for Play services' API call and its builder: the features the call needs (b), a flag (c), a method key (d) and the body (e).
package com.google.android.gms.common.api.internal;

import support.SdkBridge;

public final class k_2 {
    public Object b;
    public boolean c;
    public int d;
    public SdkBridge e;

    public k_2() {
    }

    // The call takes its body from the builder.
    public k_2(k_2 builder, Object[] features, boolean flag, int methodKey) {
        this.e = builder.e;
        this.b = features;
        this.c = flag;
        this.d = methodKey;
    }
}
