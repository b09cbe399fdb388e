// Stand-in for the Google Mobile Ads SDK's internal listener call: applies p0(data); ll only builds kind 12.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class li implements Consumer<ml> {
    public final c7 data;

    public li(c7 data, int kind) {
        this.data = data;
    }

    @Override
    public final void accept(ml listener) {
        listener.p0(this.data);
    }
}
