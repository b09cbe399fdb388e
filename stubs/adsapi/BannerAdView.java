// Stand-in for Google Mobile Ads' banner view: loads through the ads stand-in and shows a plain labelled view.
package adsapi;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize = AdSize.BANNER;
    private AdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    // One load, one report: the result is posted because callers set the listener after loadAd.
    public void loadAd(AdRequest request) {
        // Only a set unit id and a connected network decide the outcome here; the real SDK asks an
        // ad server, whose loads can also fail with no fill.
        AdLoadError error = request.failureFor(getContext(), adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                float dp = getResources().getDisplayMetrics().density;
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.BLACK);
                label.setBackgroundColor(Color.rgb(255, 236, 179));
                addView(label, new LayoutParams((int) (adSize.width * dp), (int) (adSize.height * dp), Gravity.CENTER));
            }
            if (listener != null) {
                if (error == null) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }
}
