package ads.appopen;

import adsapi.AdEventListener;
import adsapi.AdLoadError;
import adsapi.BannerAdView;

import android.util.Log;
import android.widget.LinearLayout;

/**
 * Last step of the banner chain, after mediumAd. A loaded view is added to the container; a
 * failure ends the chain and leaves the container empty.
 */
public final class MediumBannerListener extends AdEventListener {
    public final LinearLayout container;
    public final BannerAdView adView;

    public MediumBannerListener(LinearLayout linearLayout, BannerAdView bannerAdView) {
        this.container = linearLayout;
        this.adView = bannerAdView;
    }

    @Override
    public final void onAdLoaded() {
        this.container.addView(this.adView);
        Log.d("AdLoadBanner1", "Ad loaded successfully");
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.e("AdLoadFailed", "Failed to load ad: " + loadAdError.code);
    }
}
