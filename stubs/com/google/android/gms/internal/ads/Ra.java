// Stand-in for the Mobile Ads SDK's loaded interstitial: shown as a plain dialog reporting through its handle c.
package com.google.android.gms.internal.ads;

import adclient.RemoteAdHandle;

import android.app.Activity;

import interstitial.InterstitialAdHandle;

public final class Ra extends InterstitialAdHandle {
    public final RemoteAdHandle c = new RemoteAdHandle();

    @Override
    public void show(Activity activity) {
        c.listener.show(activity, "Interstitial ad");
    }
}
