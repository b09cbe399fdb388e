// Stand-in for Google Mobile Ads' app-open ad: a(...) loads it through the ads stand-in, b(activity) shows it as a plain dialog reporting to b.b.
package com.google.android.gms.internal.ads;

import adclient.FullScreenListenerWrapper;

import adload.AdLoadListener;

import adsapi.AdRequest;

import android.app.Activity;
import android.content.Context;

public final class v6 {
    public final FullScreenListenerWrapper b = new FullScreenListenerWrapper(null);

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        request.load(context, adUnitId, listener, new v6());
    }

    public void b(Activity activity) {
        b.show(activity, "App-open ad");
    }
}
