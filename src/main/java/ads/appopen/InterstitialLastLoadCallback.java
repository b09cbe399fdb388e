/*
 * Ends the interstitial load chain. A failure logs the error message and clears the static
 * interstitialAd. A success stores the ad there and hooks up an AppOpenFullScreenCallback of
 * variant 1.
 */
package ads.appopen;

import adclient.FullScreenListenerWrapper;
import adclient.RemoteAdHandle;

import adload.AdLoadListener;

import adsapi.AdLoadError;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Ra;
import com.google.android.gms.internal.ads.We;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import interstitial.InterstitialAdHandle;

public final class InterstitialLastLoadCallback extends AdLoadListener {
    public final AppControllerkurti controller;

    public InterstitialLastLoadCallback(AppControllerkurti appControllerkurti) {
        this.controller = appControllerkurti;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        Log.i("TAG56", error.message);
        AppControllerkurti.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAdHandle loadedAd = (InterstitialAdHandle) obj;
        Log.i("TAG56_13", "onAdLoaded");
        AppControllerkurti.interstitialAd = loadedAd;
        this.controller.getClass();
        // The handle is read back from the static field right after it is stored, so the listener
        // is attached to the ad that field now holds.
        InterstitialAdHandle currentAd = AppControllerkurti.interstitialAd;
        AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this.controller, 1);
        // Inside the try, the handle is cast to Ra and its field c is read. A null c leaves no
        // listener attached. A RemoteException is passed to We.i with the message and is not
        // thrown again.
        Ra ra = (Ra) currentAd;
        try {
            RemoteAdHandle remoteAd = ra.c;
            if (remoteAd != null) {
                remoteAd.setFullScreenListener(new FullScreenListenerWrapper(callback));
            }
        } catch (RemoteException e) {
            We.i("#007 Could not call remote method.", e);
        }
    }
}
