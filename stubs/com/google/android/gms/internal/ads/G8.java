// Stand-in for the Mobile Ads SDK's background-initialization switches: both off, so initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class G8 {
    public static final b8 a = new b8(false);
    public static final b8 b = new b8(false);
}
