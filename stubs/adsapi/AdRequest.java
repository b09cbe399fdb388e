// Stand-in for Google Mobile Ads' ad request: decides a load from its input (unit id set, network connected) and posts the outcome.
package adsapi;

import adload.AdLoadListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdRequest {
    // The builder's parameters (the load timeout) do not change the stand-in's answer.
    public AdRequest(RequestBuilder builder) {
    }

    /** Null when an ad can be served for this unit, else the error the load reports. */
    public AdLoadError failureFor(Context context, String adUnitId) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        AdLoadError error = null;
        if (adUnitId == null || adUnitId.isEmpty()) {
            error = new AdLoadError(1, "Invalid request: the ad unit id is empty");
        } else if (network == null || !network.isConnected()) {
            error = new AdLoadError(2, "Network error: no connected network");
        }
        Log.d("Ads", "Ad request for " + adUnitId + ": " + (error == null ? "served" : error.message));
        return error;
    }

    /** Loads a full-screen ad: the outcome is posted, as callers may attach state after the call. */
    public void load(Context context, String adUnitId, AdLoadListener listener, Object ad) {
        AdLoadError error = failureFor(context, adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
