// Stand-in for Google Mobile Ads' full-screen load callback: gets the loaded ad object or the load error.
package adload;

import adsapi.AdLoadError;

public abstract class AdLoadListener {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
