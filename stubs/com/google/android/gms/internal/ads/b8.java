// Stand-in for one of the Mobile Ads SDK's feature flags: a switch with a fixed value.
package com.google.android.gms.internal.ads;

public final class b8 {
    public final boolean value;

    public b8(boolean value) {
        this.value = value;
    }

    public Boolean m() {
        return value;
    }
}
