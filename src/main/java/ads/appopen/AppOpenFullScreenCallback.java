/*
 * Handles full-screen ad events for one of two ad kinds, picked by variant. Variant 0 handles the
 * controller's app-open ad, and any other value handles the static interstitial. After a dismissal
 * or a failed show, it starts a new load of the same kind. When an interstitial is shown, the
 * static field is cleared at once, so showAdIfDue skips showing until a later load stores a new
 * handle.
 */
package ads.appopen;

import android.util.Log;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import fullscreen.FullScreenListener;

public final class AppOpenFullScreenCallback extends FullScreenListener {
    public final AppControllerkurti controller;

    public final int variant;

    public AppOpenFullScreenCallback(AppControllerkurti appControllerkurti, int i) {
        this.variant = i;
        this.controller = appControllerkurti;
    }

    @Override
    public final void onDismissed() {
        switch (this.variant) {
            case 0:
                this.controller.appOpenAd = null;
                this.controller.loadAppOpenAd();
                return;
            default:
                Log.d("TAG56", "The ad was dismissed.");
                this.controller.loadInterstitial();
                return;
        }
    }

    @Override
    public final void onFailedToShow() {
        switch (this.variant) {
            case 0:
                // Unlike the dismissal case, appOpenAd is not set to null before this reload
                // starts.
                this.controller.loadAppOpenAd();
                return;
            default:
                Log.d("TAG56", "The ad failed to show.");
                this.controller.loadInterstitial();
                return;
        }
    }

    @Override
    public final void onShown() {
        switch (this.variant) {
            case 0:
                return;
            default:
                AppControllerkurti.interstitialAd = null;
                Log.d("TAG56", "The ad was shown.");
                return;
        }
    }
}
