// Stand-in for the Google Mobile Ads SDK's internal ad-event listener: the calls ll fans out to its set.
package com.google.android.gms.internal.ads;

public interface ml {
    void S1();

    void h(boolean flag);

    void j0(c7 data);

    void n(boolean flag);

    void p0(c7 data);

    void y0(c7 data);
}
