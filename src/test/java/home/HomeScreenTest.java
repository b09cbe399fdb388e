/*
 * Checks the home screen: its three-column grid of frames, the navigation drawer, the exit dialog
 * with its rate-us button, and the info dialog shown at start. start() builds the screen, runs the
 * main looper, then empties the record of launched activities, so each test reads only what its
 * own clicks start. A link is made answerable by registering a made-up app for that exact view
 * intent with the package manager.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.baby_frames.EditFrame;
import com.rennerel.baby_frames.MainActivity;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.SavedImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during start-up, such as showing the info dialog, run before tests
        // look.
        shadowOf(Looper.getMainLooper()).idle();
        // Forget whatever the start itself launched, so each test sees only its own clicks.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    @Test
    public void gridShowsSixteenFramesAndTapOpensEditorWithThatFrame() {
        MainActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.frameList);
        // Sixteen frames laid out in rows of three.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // findViewHolderForAdapterPosition returns only bound holders, so position 4 must already
        // be laid out.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditFrame.class.getName(), intent.getComponent().getClassName());
        // The editor receives that frame's id under the "imageFrame" extra.
        assertEquals(activity.frameIds.get(4), intent.getIntExtra("imageFrame", 0));
    }

    @Test
    public void navigationIconOpensDrawerAndItemOpensSavedImages() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.binding.drawerLayout;
        // The drawer starts closed.
        assertFalse(drawer.isDrawerOpen(8388611));

        // The toolbar's first child is its navigation button (the drawer_menu icon).
        ((ViewGroup) activity.findViewById(R.id.headerLayout)).getChildAt(0).performClick();
        // Opening the drawer also leaves the overlay view hidden.
        assertTrue(drawer.isDrawerOpen(8388611));
        assertEquals(View.GONE, activity.binding.overlayView.getVisibility());

        // The saved-images entry in the drawer starts the grid screen.
        activity.findViewById(R.id.navSavedImages).performClick();
        assertEquals(SavedImage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsExitDialogWhereStayDismissesAndExitFinishes() {
        MainActivity activity = start();
        // One dialog instance is kept on the activity and reused for every back press.
        AlertDialog exit = activity.exitDialog;

        // Back shows the dialog; Stay dismisses it without finishing.
        activity.onBackPressed();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.stayButton).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Exit both dismisses the dialog and finishes the activity.
        exit.findViewById(R.id.exitButton).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    // Lets an installed app answer this link.
    private static void handledBy(MainActivity activity, String link) {
        // The handler's package and class names are built from the link's scheme, so web and
        // market links get separate handlers.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler." + Uri.parse(link).getScheme();
        info.activityInfo.name = info.activityInfo.packageName + ".Open";
        // Resolution matches this exact intent, so the action and data must equal what the screen
        // sends.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }

    @Test
    public void rateUsOpensTheStoreAppOrElseTheWebPage() {
        MainActivity activity = start();
        // With activity checks on, starting an intent that has no registered handler throws
        // ActivityNotFoundException, which is how the case with no store app is set up.
        shadowOf(activity.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.example.baby.frames.photoeditor";
        handledBy(activity, web);
        // Back opens the exit dialog that holds the rate-us button.
        activity.onBackPressed();
        View rateUs = activity.exitDialog.findViewById(R.id.rateUsButton);

        // No store app: the web page alone opens, and the app lives on.
        rateUs.performClick();
        // The market attempt throws, so only the web intent is recorded; the null from the next
        // poll shows that just one launch happened.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A store app: its page alone opens.
        handledBy(activity, "market://search?q=pub:Sample Studio");
        // Now the market link resolves, so it alone starts and the web fallback does not.
        rateUs.performClick();
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getScheme());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void infoDialogShowsOnStartAndItsCloseDismissesIt() {
        MainActivity activity = start();
        // The dialog shown during start-up is the latest one.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // Its back image closes it.
        info.findViewById(R.id.backImage).performClick();
        assertFalse(info.isShowing());

        // The menu button brings it back.
        activity.binding.menuButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
