// Stand-in for the Google Mobile Ads SDK's listener-set base: hands each call object to every listener in the set.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.function.Consumer;

public class uI {
    public final Set listeners;

    public uI(Set set) {
        this.listeners = set;
    }

    public final void N0(Consumer<ml> call) {
        for (Object listener : this.listeners) {
            call.accept((ml) listener);
        }
    }
}
