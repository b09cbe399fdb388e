// Stand-in for the Google Mobile Ads SDK's internal listener call: applies y0(data).
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class kl implements Consumer<ml> {
    public final c7 data;

    public kl(c7 data) {
        this.data = data;
    }

    @Override
    public final void accept(ml listener) {
        listener.y0(this.data);
    }
}
