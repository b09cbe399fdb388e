/*
 * Waits for one banner view's load result. On success it adds that view to the container; on
 * failure it builds a replacement view for a fallback unit. Each replacement is a new BannerAdView
 * that uses the same size and request. It starts loading and then gets its own listener, which
 * will add the new view if it succeeds. The view that failed is never added to the container.
 */
package ads.appopen;

import adsapi.AdEventListener;
import adsapi.AdLoadError;
import adsapi.AdRequest;
import adsapi.BannerAdView;
import adsapi.AdSize;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.rennerel.baby_frames.R;

/**
 * The variant picks the fallback. A non-zero variant retries with LowAd and a variant-0 listener,
 * and variant 0 retries with mediumAd under MediumBannerListener. A failing request thus runs LowAd,
 * then mediumAd.
 */
public final class BannerAdListener extends AdEventListener {
    public final int variant;
    public final BannerAdView adView;
    public final LinearLayout container;
    public final AdSize adSize;
    public final Activity activity;
    public final AdRequest adRequest;

    public BannerAdListener(LinearLayout linearLayout, BannerAdView bannerAdView, AdRequest adRequestConfig, Activity activity, AdSize bannerSize, int i) {
        this.variant = i;
        this.container = linearLayout;
        this.adView = bannerAdView;
        this.adRequest = adRequestConfig;
        this.activity = activity;
        this.adSize = bannerSize;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        switch (this.variant) {
            case 0:
                // The error code is read only for the log line, which is written after the
                // fallback view has been set up.
                int errorCode = loadAdError.code;
                BannerAdView adView1 = new BannerAdView(this.activity);
                adView1.setAdUnitId(this.activity.getString(R.string.mediumAd));
                adView1.setAdSize(this.adSize);
                adView1.loadAd(this.adRequest);
                // MediumBannerListener gets only the container and the new view, so this class
                // passes on no request, activity or size to that step.
                adView1.setAdListener(new MediumBannerListener(this.container, adView1));
                Log.e("AdLoadFailed", "Failed to load ad: " + errorCode);
                return;
            default:
                final int errorCode1 = loadAdError.code;
                // This branch uses the fields through their plain names, while case 0 uses
                // this-qualified names. The values are the same ones.
                final BannerAdView adView = new BannerAdView(activity);
                adView.setAdUnitId(activity.getString(R.string.LowAd));
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);
                adView.setAdListener(new BannerAdListener(container, adView, adRequest, activity, adSize, 0));
                Log.e("AdLoadFailed", "Failed to load ad: " + errorCode1);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.variant) {
            case 0:
                // Both variants add this.adView, the view this listener was built for, and differ
                // only in log tag. The view joins the container only after its own ad has loaded.
                this.container.addView(this.adView);
                Log.d("AdLoadBanner2", "Ad loaded successfully");
                return;
            default:
                this.container.addView(this.adView);
                Log.d("AdLoadBanner3", "Ad loaded successfully");
                return;
        }
    }
}
