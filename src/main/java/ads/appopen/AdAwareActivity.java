/*
 * Adds a shared static call counter and a helper that shows the controller's interstitial on every
 * third call, but only while the purchase flag is false. Activities that extend this base inherit
 * that helper.
 */
package ads.appopen;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import interstitial.InterstitialAdHandle;

import support.CompatActivity;

public abstract class AdAwareActivity extends CompatActivity {
    public static int showCount;

    // Shows the interstitial on every third call unless ads are disabled.
    public static void showAdIfDue(Activity activity) {
        // The counter goes up before the test, so ads come due on calls 3, 6, 9 and so on. It also
        // goes up while isPurchased is true.
        showCount++;
        if (showCount % 3 == 0 && !AppControllerkurti.isPurchased) {
            InterstitialAdHandle ad = AppControllerkurti.interstitialAd;
            // A null handle means nothing is shown, and this due turn passes without an ad because
            // the counter has already moved on.
            if (ad != null) {
                ad.show(activity);
            }
            Log.d("kurti ", "designs");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getIntent().getExtras();
        getResources();
    }
}
