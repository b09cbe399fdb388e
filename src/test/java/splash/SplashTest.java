/*
 * Drives the Splash activity under Robolectric through three start-up paths and checks when, or
 * whether, it hands over to MainActivity. The default path answers consent and opens the home
 * screen after a further 800 ms. A purchase recorded in preferences skips consent and waits 2400
 * ms instead. With no active network the consent request fails, is logged once, and the splash
 * stays up. Each test reads the next started intent from the activity's shadow, and
 * assertOpenedHome also requires the splash to be finishing.
 */
package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.android.ump.UserMessagingPlatform;
import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;
import com.rennerel.baby_frames.MainActivity;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.Splash;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Writes the purchase into the default preferences before AppControllerkurti.onCreate reads them. */
    public static final class PurchasedApp extends AppControllerkurti {
        /**
         * Calling super first gives this a base context, which getDefaultSharedPreferences needs;
         * commit stores the flag synchronously before the method returns.
         */
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("is_in_app_purchased", true).commit();
        }
    }

    private static void assertOpenedHome(Splash splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("home screen not started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentFlowOpensHomeScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Runs the tasks already due on the main looper without advancing the clock, so anything
        // delayed stays pending for the assertions below.
        ShadowLooper.idleMainLooper();
        assertEquals(splash.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.appName)).getText().toString());
        assertNotNull(splash.viewBinding.logo.getDrawable());
        assertNotNull(splash.findViewById(R.id.progressBar));
        // Consent is answered (not required here), then the splash waits 800 ms.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertOpenedHome(splash);
    }

    @Test
    @Config(application = PurchasedApp.class)
    public void purchasedStartOpensHomeAfterTimedWaitWithoutConsent() {
        // This holds only because PurchasedApp's preference was already read when the application
        // was created.
        assertTrue(AppControllerkurti.isPurchased);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Still up well past the consent path's 800 ms; gone once the 2400 ms have passed.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertOpenedHome(splash);
        // Status 0: no consent request was ever answered.
        assertEquals(0, UserMessagingPlatform.getConsentInformation(splash).getConsentStatus());
    }

    @Test
    public void offlineConsentRequestLeavesSplashUpAndReportsFailure() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the consent request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Ten seconds is far past both the 800 ms and the 2400 ms waits, so no delayed start can
        // still be pending.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The failure is logged under this tag exactly once in those ten seconds.
        assertEquals(1, ShadowLog.getLogsForTag("ConsentFormCallback").size());
    }
}
