// Stand-in for the Mobile Ads SDK's flag set: L9 allows initialization off the calling thread (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class g8 {
    public static final b8 L9 = new b8(false);

    // The stand-in's flags have fixed values, so there is nothing to read from the context.
    public static void a(Context context) {
    }
}
