/*
 * Handles results in the app-open fallback chain, and every step reuses the same AdRequest. A
 * non-zero variant that fails loads the open_low unit and passes a variant-0 instance of this
 * class. A variant 0 that fails loads open_Medium with an AppOpenLoadedCallback. A success at
 * either step stores the ad in the controller's appOpenAd.
 */
package ads.appopen;

import adload.AdLoadListener;

import adsapi.AdLoadError;
import adsapi.AdRequest;
import adsapi.AppOpenAd;

import android.util.Log;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;
import com.rennerel.baby_frames.R;

public final class AppOpenLoadFallbackCallback extends AdLoadListener {
    public final AdRequest adRequest;
    public final AppControllerkurti controller;

    public final int variant;

    public AppOpenLoadFallbackCallback(AppControllerkurti appControllerkurti, AdRequest adRequestConfig, int i) {
        this.variant = i;
        this.controller = appControllerkurti;
        this.adRequest = adRequestConfig;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        switch (this.variant) {
            case 0:
                // The fallback load runs only while appOpenAd is null, so an ad that is already
                // stored is never replaced by this chain.
                if (this.controller.appOpenAd == null) {
                    this.controller.adListener = new AppOpenLoadedCallback(this.controller);
                    String string = this.controller.getString(R.string.open_Medium);
                    AdRequest request = this.adRequest;
                    AppOpenAd.load(this.controller, string, request, this.controller.adListener);
                    return;
                }
                return;
            default:
                if (this.controller.appOpenAd == null) {
                    AppControllerkurti appControllerkurti = this.controller;
                    AdRequest request2 = this.adRequest;
                    // The new listener is saved in openLowListener, and then the load is given
                    // that same field. The controller therefore holds the very instance that will
                    // receive the result.
                    appControllerkurti.openLowListener = new AppOpenLoadFallbackCallback(appControllerkurti, request2, 0);
                    String string2 = this.controller.getString(R.string.open_low);
                    AppOpenAd.load(this.controller, string2, request2, this.controller.openLowListener);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast expects the loader to deliver an AppOpenAd. Both branches store the ad in the
        // same way and differ only in log tag.
        AppOpenAd loadedAd = (AppOpenAd) obj;
        switch (this.variant) {
            case 0:
                Log.d("appOpen2", "onAdLoadedopenMedium: ");
                this.controller.appOpenAd = loadedAd;
                return;
            default:
                Log.d("appOpen1", "onAdLoadedopenHigh: ");
                this.controller.appOpenAd = loadedAd;
                return;
        }
    }
}
