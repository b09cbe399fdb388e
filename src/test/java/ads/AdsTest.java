/*
 * Checks the ad flows of AppControllerkurti under Robolectric: banner loading with fallback units,
 * interstitial pacing and reload, the retry after a failed interstitial, and the app-open ad on
 * return to the foreground. Ad loads finish only when the main looper is idled, so each test idles
 * before asserting their results. Requested units are read from the "Ads" log, and connectivity is
 * switched through the shadow ConnectivityManager. Static ad fields and counters persist between
 * tests, so tests reset or capture them first.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsapi.AdRequest;
import adsapi.AdSize;
import adsapi.AppOpenAd;
import adsapi.BannerAdView;
import adsapi.RequestBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.startup.InitializationProvider;

import com.rennerel.baby_frames.AdsCondition.AppControllerkurti;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ads.appopen.AdAwareActivity;
import interstitial.InterstitialAdHandle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The application Robolectric builds from the manifest; the cast fails if it is another class.
     */
    private final AppControllerkurti app = (AppControllerkurti) RuntimeEnvironment.getApplication();
    /**
     * Network info that was active on the first call to network, kept so it can be put back later.
     */
    private NetworkInfo online;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * network(false) clears the active network, and network(true) restores the info captured on
     * the first call, so the first call must come while the network is still up.
     */
    private void network(boolean up) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online == null) {
            online = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(up ? online : null);
    }

    /** The ad units requested since the last call, in order, as the ads stand-in logs them. */
    private static List<String> requestedUnits() {
        // Takes each "Ads" message starting with "Ad request for " (15 characters) and keeps the
        // text up to the first ": "; "Ad request for X: ok" gives X. The log is then cleared, so
        // the next call sees only later requests.
        List<String> units = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith("Ad request for ")) {
                units.add(item.msg.substring(15, item.msg.indexOf(": ")));
            }
        }
        ShadowLog.clear();
        return units;
    }

    /**
     * Resolves string resources to unit ids in the given order, for comparing with requestedUnits.
     */
    private List<String> units(int... ids) {
        List<String> units = new ArrayList<>();
        for (int id : ids) {
            units.add(app.getString(id));
        }
        return units;
    }

    /**
     * Returns the first shown dialog that the activity owns and that is still showing, or null;
     * the tests find ad dialogs this way.
     */
    private static Dialog dialogOver(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getOwnerActivity() == activity && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void bannerIsAddedOnlyOnceLoadedAndFallsBackThroughLowAndMediumUnits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        // Finishes the work queued by activity setup, then clears the log so only this banner's
        // requests are counted.
        idle();
        ShadowLog.clear();
        AppControllerkurti.loadBanner(new AdRequest(new RequestBuilder(3)), container, activity, AdSize.BANNER);
        // Nothing is added until the looper runs the load's completion.
        assertEquals(0, container.getChildCount());
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerAdView);
        assertEquals(units(R.string.banner_id), requestedUnits());

        // Offline, each unit fails in turn (primary, then LowAd, then mediumAd), and the container
        // stays empty.
        network(false);
        LinearLayout offline = new LinearLayout(activity);
        AppControllerkurti.loadBanner(new AdRequest(new RequestBuilder(3)), offline, activity, AdSize.BANNER);
        idle();
        assertEquals(units(R.string.banner_id, R.string.LowAd, R.string.mediumAd), requestedUnits());
        assertEquals(0, offline.getChildCount());
    }

    @Test
    public void interstitialShowsOnEveryThirdScreenIsClearedOnceShownAndReloadsOnDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        idle();
        // showCount is static and survives other tests, so it is zeroed to count from this test's
        // first call.
        AdAwareActivity.showCount = 0;
        InterstitialAdHandle loaded = AppControllerkurti.interstitialAd;
        assertNotNull(loaded);
        // The first two calls keep the ad held and show nothing; the third call shows it.
        AdAwareActivity.showAdIfDue(activity);
        AdAwareActivity.showAdIfDue(activity);
        assertNull(dialogOver(activity));
        assertNotNull(AppControllerkurti.interstitialAd);

        AdAwareActivity.showAdIfDue(activity);
        Dialog ad = dialogOver(activity);
        assertNotNull(ad);
        // Showing the ad clears the static field, so the same ad cannot be shown twice.
        assertNull(AppControllerkurti.interstitialAd);

        // Dismissing starts a new load, which completes on idle with a new handle.
        ad.dismiss();
        idle();
        assertNotNull(AppControllerkurti.interstitialAd);
        assertNotSame(loaded, AppControllerkurti.interstitialAd);
    }

    @Test
    public void failedInterstitialLoadRetriesWithTheNextUnit() {
        // Lets the load started at app creation finish, so atStart is that ad.
        idle();
        InterstitialAdHandle atStart = AppControllerkurti.interstitialAd;
        ShadowLog.clear();
        // The first request goes out offline; the network is back for the retry.
        network(false);
        app.loadInterstitial();
        network(true);
        idle();
        assertEquals(units(R.string.interstitial_id, R.string.interstitial_low), requestedUnits());
        assertNotNull(AppControllerkurti.interstitialAd);
        assertNotSame(atStart, AppControllerkurti.interstitialAd);

        // With all three units failing, the held ad ends up null.
        network(false);
        app.loadInterstitial();
        idle();
        assertEquals(units(R.string.interstitial_id, R.string.interstitial_low, R.string.Interstitial_Medium), requestedUnits());
        assertNull(AppControllerkurti.interstitialAd);
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForegroundButNotOverTheSplash() {
        // The manifest's startup provider, which hooks ProcessLifecycleOwner to the activities.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.rennerel.baby_frames.androidx-startup");
        // Runs the app-open and interstitial loads started at startup.
        idle();
        assertNotNull(AppControllerkurti.interstitialAd);
        AppOpenAd held = app.appOpenAd;
        assertNotNull(held);

        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // The splash is shown without an ad dialog over it.
        assertNull(dialogOver(splash.get()));
        splash.pause().stop();
        // ProcessLifecycleOwner reports the app in the background 700 ms after its last stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Starting a new screen after the background report brings the app back to the foreground,
        // and the app-open ad appears over that screen.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Dialog ad = dialogOver(screen.get());
        assertNotNull(ad);
        // The dismiss clears the held ad, and only then does loadAppOpenAd load the next one.
        ad.dismiss();
        idle();
        assertNotNull(app.appOpenAd);
        assertNotSame(held, app.appOpenAd);
        // Ends both screens so they are not left running.
        screen.pause().stop().destroy();
        splash.destroy();
    }
}
