// Stand-in for the Google Mobile Ads SDK's internal listener call: applies j0(data); ll only builds kind 11.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class Ks implements Consumer<ml> {
    public final c7 data;

    public Ks(c7 data, int kind) {
        this.data = data;
    }

    @Override
    public final void accept(ml listener) {
        listener.j0(this.data);
    }
}
