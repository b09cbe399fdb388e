// Stand-in for the Mobile Ads SDK's settings service: no adapters or remote settings here, so initializing reports completion at once.
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.xb;

public final class MobileAdsService {
    private InitStatusCallback initCallback;

    public void setInitCallback(InitStatusCallback callback) {
        this.initCallback = callback;
    }

    // No mediation adapters run under the stand-in.
    public void setAdapterCreator(xb creator) {
    }

    // The stand-in serves every request alike, so the child and under-age tags change nothing.
    public void setRequestConfiguration(RequestConfigParcel configuration) {
    }

    public void initialize(Context context) {
        initCallback.onInitialized();
    }
}
