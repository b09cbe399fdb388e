/*
 * Exercises MainActivity's billing connection under Robolectric and checks its BillingLogger and
 * BillingSetup logs and its toasts. Without a resolvable billing service, the connect fails and
 * the product query reports the client as not connected; with no network, connectToBilling only
 * shows a toast. When the billing service intent resolves, the client moves to connecting, then to
 * ready, and the explore button's query leads to a purchase flow that ends without payment.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.rennerel.baby_frames.MainActivity;
import com.rennerel.baby_frames.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Idles after setup so the billing connect started by the activity has reported before the
     * test reads its logs.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Messages for the tag in logged order; the log is not cleared.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    // The info dialog's explore button runs the product query (MainClickHandler 4).
    private static void clickExplore() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View explore = dialog.findViewById(R.id.rlExplore);
            if (explore != null) {
                explore.performClick();
                return;
            }
        }
        throw new AssertionError("no info dialog");
    }

    @Test
    public void withNoBillingServiceConnectIsUnavailableAndTheQueryGetsTheError() {
        MainActivity activity = start();
        // Nothing resolves the Play Store's billing service here: reason 41, state back to 0.
        assertTrue(logs("BillingLogger").contains("failure operation 6 reason 41 response 3"));
        assertEquals(List.of("Billing setup finished: 3 Billing service unavailable on device."), logs("BillingSetup"));
        assertEquals(0, activity.billingClient.connectionState);

        // The query with the client not ready hands the error and no details to the responder.
        clickExplore();
        // The query is refused because the client is not ready, and the error reaches the user as
        // a toast.
        assertTrue(logs("BillingLogger").contains("failure operation 7 reason 2 response -1"));
        assertEquals("Billing service is not connected.", ShadowToast.getTextOfLatestToast());

        // With no network: the toast, and no outcome.
        ShadowLog.clear();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network the call stops at the toast, so nothing is logged and the state
        // stays 0.
        activity.connectToBilling();
        assertEquals("No internet connection available", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("BillingLogger").isEmpty());
        assertTrue(logs("BillingSetup").isEmpty());
        assertEquals(0, activity.billingClient.connectionState);
    }

    @Test
    public void boundServiceMakesTheClientReadyAndThePurchaseEndsUnpaid() throws Exception {
        MainActivity activity = start();
        // A resolve entry for the billing bind intent in the Play Store package lets the bind
        // resolve.
        ResolveInfo billingService = new ResolveInfo();
        billingService.serviceInfo = new ServiceInfo();
        billingService.serviceInfo.packageName = "com.android.vending";
        billingService.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                billingService);
        // Drops the failed connect from start, which ran before the service could resolve.
        ShadowLog.clear();

        // The bind succeeds and its outcome is still to come; a second connect meanwhile is refused.
        activity.connectToBilling();
        // State 1 while the bind's result is still pending.
        assertEquals(1, activity.billingClient.connectionState);
        activity.connectToBilling();
        // The second connect is refused while the first is still pending.
        assertEquals(List.of("failure operation 6 reason 37 response 5"), logs("BillingLogger"));
        assertEquals("Billing setup finished: 5 Client is already connecting to the billing service.",
                logs("BillingSetup").get(0));

        // The connection reports OK to the callback that MainActivity built.
        shadowOf(Looper.getMainLooper()).idle();
        // The connection callback runs on the main looper, after which the client is ready.
        assertTrue(activity.billingClient.isReady());
        assertEquals("Billing setup finished: 0 ", logs("BillingSetup").get(1));

        // The query runs off the main thread; its details start the purchase flow, which ends unpaid.
        clickExplore();
        String expected = "Purchase of remove_ads was not completed: no payment was made.";
        // The query finishes on another thread, so the test polls up to 100 times, 20 ms apart,
        // idling the looper each time, until the toast appears.
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        // An unpaid purchase does not set the purchased preference.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("is_in_app_purchased"));
    }
}
