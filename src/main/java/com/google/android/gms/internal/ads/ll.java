/*
 * Each of the six overridden callbacks hands N0, inherited from the superclass, one object built
 * from its argument, and the Set given to the constructor goes straight to that superclass. The
 * two boolean callbacks share BooleanListenerCall and differ only in its second value, 3 for h and
 * 2 for n.
 */
package com.google.android.gms.internal.ads;

import dispatch.BooleanListenerCall;

import java.util.Set;

public final class ll extends uI implements ml {
    public ll(Set set) {
        super(set);
    }

    @Override // com.google.android.gms.internal.ads.ml
    public final void S1() {
        N0(il.b);
    }

    @Override // com.google.android.gms.internal.ads.ml
    public final void h(boolean flag) {
        N0(new BooleanListenerCall(flag, 3));
    }

    @Override // com.google.android.gms.internal.ads.ml
    public final void j0(c7 data) {
        N0(new Ks(data, 11));
    }

    @Override // com.google.android.gms.internal.ads.ml
    public final void n(boolean flag) {
        N0(new BooleanListenerCall(flag, 2));
    }

    @Override // com.google.android.gms.internal.ads.ml
    public final void p0(c7 data) {
        N0(new li(data, 12));
    }

    @Override // com.google.android.gms.internal.ads.ml
    public final void y0(c7 data) {
        N0(new kl(data));
    }
}
