// Stand-in for Google Mobile Ads' banner listener: told once whether a banner view loaded.
package adsapi;

public abstract class AdEventListener {
    public abstract void onAdLoaded();

    public abstract void onAdFailedToLoad(AdLoadError error);
}
