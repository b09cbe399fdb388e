/*
 * Exercises MainActivity's in-app update check against the static p_2.state field, which each test
 * sets to 0, AVAILABLE or DOWNLOADED. start sets that field, optionally registers a service for
 * the Play Store package on the install-service bind intent, discards the activity's start-up
 * permission request and advances the main looper 30 seconds so the check runs. The tests then
 * look at what the activity started, showed or logged. noUpdate puts the field back to 0 after
 * every test, since a static value would otherwise carry into the next test.
 */
package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.rennerel.baby_frames.MainActivity;

import g3.p_2;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    // Starts the home screen with the stand-in Play Store in the given state, installed or not, and
    // lets the 30 s check run.
    private static ActivityController<MainActivity> start(int state, boolean playStore) {
        p_2.state = state;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Without this resolve entry the bind intent matches nothing, which is what the
        // playStore=false runs depend on.
        if (playStore) {
            ResolveInfo service = new ResolveInfo();
            service.serviceInfo = new ServiceInfo();
            service.serviceInfo.packageName = "com.android.vending";
            service.serviceInfo.name = "UpdateService";
            shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(new Intent(
                    "com.google.android.play.core.install.BIND_INSTALL_SERVICE").setPackage("com.android.vending"), service);
        }
        // Skip the start's own permission request: only the update flow is looked for.
        shadowOf(controller.get()).getNextStartedActivityForResult();
        // idleFor advances the looper clock and runs each task that falls due on the way, delayed
        // ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        return controller;
    }

    @After
    public void noUpdate() {
        p_2.state = 0;
    }

    @Test
    public void withNoUpdateNothingStartsAndStopUnregisters() {
        ActivityController<MainActivity> controller = start(0, true);
        MainActivity activity = controller.get();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // The receiver is registered once start has run, so the stop below can be checked to
        // remove it.
        assertTrue(activity.listenerHolder.listenerRegistry.listeners.contains(activity.receiver));

        controller.pause().stop();
        assertTrue(activity.listenerHolder.listenerRegistry.listeners.isEmpty());
    }

    @Test
    public void availableUpdateStartsTheFlowForRequest100AndCancelShowsCancel() {
        // Without a Play Store the check fails (-9) and nothing is started.
        assertNull(shadowOf(start(p_2.AVAILABLE, false).get()).getNextStartedActivityForResult());

        MainActivity activity = start(p_2.AVAILABLE, true).get();
        ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        // The result comes back under request code 100, and the data URI names this app's own
        // package.
        assertEquals(100, flow.requestCode);
        assertEquals("market://details?id=com.rennerel.baby_frames", flow.intent.getDataString());

        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedUpdatesRestartCompletesItThroughTheStandIn() {
        // Without a Play Store there is no service holder: the click logs error -9 and installs nothing.
        start(p_2.DOWNLOADED, false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The logs are not cleared between the two starts in this test, so this run's message is
        // index 0 and the next run's is index 1.
        assertEquals("AppUpdateService : onError(-9)", ShadowLog.getLogsForTag("PlayCore").get(0).msg);
        // A failed click leaves the state untouched, so the second start again finds a downloaded
        // update.
        assertEquals(p_2.DOWNLOADED, p_2.state);

        start(p_2.DOWNLOADED, true);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before the log and the state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AppUpdateService : completeUpdate(com.rennerel.baby_frames)",
                ShadowLog.getLogsForTag("PlayCore").get(1).msg);
        assertEquals(0, p_2.state);
    }
}
