package ads.appopen;

import adload.AdLoadListener;

import adsapi.AdLoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.v6;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

/**
 * End of the app-open fallback chain. The loaded ad is stored on the controller, and a failure is
 * ignored with no further retry.
 */
public final class AppOpenLoadedCallback extends AdLoadListener {
    public final AppControllerkurti controller;

    public AppOpenLoadedCallback(AppControllerkurti appControllerkurti) {
        this.controller = appControllerkurti;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast assumes the loader delivers a v6.
        v6 v6Var = (v6) obj;
        Log.d("appOpen3", "onAdLoadedopen: ");
        this.controller.appOpenAd = v6Var;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
    }
}
