// Stand-in for the Google Mobile Ads SDK's internal event data: an opaque value handed on to listeners.
package com.google.android.gms.internal.ads;

public final class c7 {
}
