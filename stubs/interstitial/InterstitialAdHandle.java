// Stand-in for Google Mobile Ads' interstitial ad: loads through the ads stand-in, delivering an Ra.
package interstitial;

import adload.AdLoadListener;

import adsapi.AdRequest;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.Ra;

public abstract class InterstitialAdHandle {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener listener) {
        request.load(context, adUnitId, listener, new Ra());
    }

    public abstract void show(Activity activity);
}
