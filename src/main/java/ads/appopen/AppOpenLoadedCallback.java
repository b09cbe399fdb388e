/*
 * Ends the app-open load chain. A successful load stores the ad in the controller's appOpenAd. A
 * failed load does nothing, so appOpenAd keeps its value and no further unit is tried.
 */
package ads.appopen;

import adload.AdLoadListener;

import adsapi.AdLoadError;
import adsapi.AppOpenAd;

import android.util.Log;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

public final class AppOpenLoadedCallback extends AdLoadListener {
    public final AppControllerkurti controller;

    public AppOpenLoadedCallback(AppControllerkurti appControllerkurti) {
        this.controller = appControllerkurti;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast assumes the loader delivers an AppOpenAd.
        AppOpenAd loadedAd = (AppOpenAd) obj;
        Log.d("appOpen3", "onAdLoadedopen: ");
        this.controller.appOpenAd = loadedAd;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
    }
}
