// Stand-in for the Google Mobile Ads SDK's prebuilt no-argument listener call: applies S1.
package com.google.android.gms.internal.ads;

import java.util.function.Consumer;

public final class il implements Consumer<ml> {
    public static final il b = new il();

    @Override
    public final void accept(ml listener) {
        listener.S1();
    }
}
