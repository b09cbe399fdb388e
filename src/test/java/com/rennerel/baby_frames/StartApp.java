/*
 * Walks the app's screens in a loop: each started intent is built into its activity, the main
 * looper is idled, the screen is reported through show, and the next started activity is awaited.
 * At most five screens are visited, and each wait lasts up to ten steps of 500 ms of looper time.
 * Intents with no component are printed and ignored, so the loop stops when no app screen starts
 * in time.
 */
package com.rennerel.baby_frames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the device would, under Robolectric as its host. Not a test: run it by name
 * (mvn test -Dtest=StartApp). It starts the launcher, runs the main looper, follows each screen that is
 * started, prints the screen with its visible text and writes target/screen-N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The manifest's startup provider, which starts the process lifecycle on a device.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.rennerel.baby_frames.androidx-startup");
        // An explicit component for Splash, so the loop can read the class name from it.
        Intent next = new Intent(Intent.ACTION_MAIN).setClassName("com.rennerel.baby_frames", Splash.class.getName());
        for (int screen = 1; screen <= 5 && next != null; screen++) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed along so the activity's getIntent sees it.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            show(screen, activity);
            next = null;
            // Up to ten 500 ms steps, 5 s of looper time, for the screen to start another;
            // getNextStartedActivity removes the intent it returns.
            for (int wait = 0; wait < 10 && next == null; wait++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    // A system screen, such as the permission request: the host shows it, the app stays.
                    System.out.println("  (system screen: " + next.getAction() + ")");
                    next = null;
                }
            }
        }
    }

    /**
     * Prints the screen's visible text, then that of the latest dialog if it is still showing, and
     * saves a PNG of the window.
     */
    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== Screen " + screen + ": " + name);
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws if the window was laid out with zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream fails if the target
        // directory does not exist.
        File file = new File("target/screen-" + screen + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }

    /**
     * Walks the tree depth first, printing each non-empty text at one indent; a view that is not
     * VISIBLE is skipped along with all its children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // Prints the adapter's item count; the list's child rows are still walked below, so
            // the rows on screen print their text too.
            System.out.println(indent + "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
