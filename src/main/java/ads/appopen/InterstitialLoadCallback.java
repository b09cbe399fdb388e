/*
 * Handles results in an interstitial fallback chain whose steps share one AdRequest. A failure
 * clears the static interstitialAd and starts loading the next unit. A success stores the ad in
 * that static field and attaches an AppOpenFullScreenCallback of variant 1. That way, a dismissal
 * or a failed show calls loadInterstitial, and a show clears the field again.
 */
package ads.appopen;

import adclient.FullScreenListenerWrapper;
import adclient.RemoteAdHandle;

import adload.AdLoadListener;

import adsapi.AdLoadError;
import adsapi.AdRequest;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.We;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;
import com.rennerel.baby_frames.R;

import interstitial.InterstitialAdHandle;

/**
 * The variant picks the retry. A non-zero variant retries with string resource 2131951771 and a
 * variant-0 callback. Variant 0 retries with Interstitial_Medium and InterstitialLastLoadCallback,
 * which stops, so there are at most two retries.
 */
public final class InterstitialLoadCallback extends AdLoadListener {
    public final AdRequest adRequest;
    public final AppControllerkurti controller;
    public final int variant;

    public InterstitialLoadCallback(AppControllerkurti appControllerkurti, AdRequest adRequestConfig, int i) {
        this.variant = i;
        this.controller = appControllerkurti;
        this.adRequest = adRequestConfig;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // The message is read once and logged under a tag that differs between the two steps.
        String str = error.message;
        switch (this.variant) {
            case 0:
                Log.i("TAG56", str);
                // Clearing the field before the next load means showAdIfDue finds null and shows
                // nothing until a later load succeeds.
                AppControllerkurti.interstitialAd = null;
                AppControllerkurti appControllerkurti = this.controller;
                appControllerkurti.getClass();
                // The unit id is looked up through the static appContext, while this.controller is
                // still passed as the load context and used to build the last callback.
                InterstitialAdHandle.load(this.controller, AppControllerkurti.appContext.getString(R.string.Interstitial_Medium), this.adRequest, new InterstitialLastLoadCallback(this.controller));
                return;
            default:
                Log.i("TAG56_12", str);
                AppControllerkurti.interstitialAd = null;
                AppControllerkurti appControllerkurti2 = this.controller;
                appControllerkurti2.getClass();
                InterstitialAdHandle.load(this.controller, AppControllerkurti.appContext.getString(2131951771), this.adRequest, new InterstitialLoadCallback(this.controller, this.adRequest, 0));
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast expects the loader to hand back an InterstitialAdHandle; any other type throws
        // ClassCastException here.
        onInterstitialLoaded((InterstitialAdHandle) obj);
    }

    public final void onInterstitialLoaded(InterstitialAdHandle loadedAd) {
        switch (this.variant) {
            case 0: {
                Log.i("TAG56_12", "onAdLoaded");
                AppControllerkurti.interstitialAd = loadedAd;
                this.controller.getClass();
                // Reading the static field back just after it is set means the listener is
                // attached to the handle that was just stored.
                InterstitialAdHandle currentAd = AppControllerkurti.interstitialAd;
                AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this.controller, 1);
                // When c is null, no listener is set, so a dismissal or a failed show of this ad
                // will not reach loadInterstitial. A RemoteException is passed to We.i, and the
                // method returns normally.
                Ra ra = (Ra) currentAd;
                try {
                    RemoteAdHandle remoteAd = ra.c;
                    if (remoteAd != null) {
                        remoteAd.setFullScreenListener(new FullScreenListenerWrapper(callback));
                    }
                } catch (RemoteException e) {
                    We.i("#007 Could not call remote method.", e);
                }
                return;
            }
            default: {
                Log.i("TAG56_11", "onAdLoadedHigh");
                // The steps are the same as in case 0; only the log tag and text differ.
                AppControllerkurti.interstitialAd = loadedAd;
                this.controller.getClass();
                InterstitialAdHandle currentAd = AppControllerkurti.interstitialAd;
                AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this.controller, 1);
                Ra ra = (Ra) currentAd;
                try {
                    RemoteAdHandle remoteAd = ra.c;
                    if (remoteAd != null) {
                        remoteAd.setFullScreenListener(new FullScreenListenerWrapper(callback));
                    }
                } catch (RemoteException e) {
                    We.i("#007 Could not call remote method.", e);
                }
                return;
            }
        }
    }
}
