/*
 * Runs AppControllerkurti.onCreate again after resetting static state, and checks that ads
 * initialize once, that the app observes the process lifecycle, and that the first interstitial
 * and app-open ads load.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsclient.MobileAdsInitializer;

import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsUnpurchasedInitializesAdsOnceAndRegistersItsLifecycleObserver() {
        AppControllerkurti app = (AppControllerkurti) RuntimeEnvironment.getApplication();
        // Nothing has marked the app purchased, so the ad path runs.
        assertFalse(AppControllerkurti.isPurchased);

        // Robolectric keeps static state between tests: start it as a fresh process has it.
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        initializer.isInitialized = false;
        AppControllerkurti.interstitialAd = null;
        ShadowLog.clear();
        // Each initialization writes one InitCompleteListener log; the repeated onCreate adds none
        // because the initializer is already initialized.
        app.onCreate();
        assertTrue(initializer.isInitialized);
        assertFalse(initializer.isInitializing);
        assertEquals(1, ShadowLog.getLogsForTag("InitCompleteListener").size());
        app.onCreate();
        assertEquals(1, ShadowLog.getLogsForTag("InitCompleteListener").size());

        // Removing the app drops the count by one only if it was registered.
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = lifecycle.getObserverCount();
        lifecycle.removeObserver(app);
        assertEquals(observers - 1, lifecycle.getObserverCount());

        // Idling completes the ad loads that onCreate started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AppControllerkurti.interstitialAd);
        assertNotNull(app.appOpenAd);
    }
}
