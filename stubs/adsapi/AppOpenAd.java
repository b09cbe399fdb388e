// Stand-in for Google Mobile Ads' app-open ad: load(...) loads it through the ads stand-in, show(activity) shows it as a plain dialog reporting to fullScreenEvents.
package adsapi;

import adclient.FullScreenListenerWrapper;

import adload.AdLoadListener;

import android.app.Activity;
import android.content.Context;

public final class AppOpenAd {
    public final FullScreenListenerWrapper fullScreenEvents = new FullScreenListenerWrapper(null);

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        request.load(context, adUnitId, listener, new AppOpenAd());
    }

    public void show(Activity activity) {
        fullScreenEvents.show(activity, "App-open ad");
    }
}
