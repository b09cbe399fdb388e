/*
 * Covers the screens that show images saved into the Pictures/Baby Frames folder: a preview of the
 * newest one, a grid of all of them, a single-image viewer that deletes, and a titled frames
 * screen. Tests create the folder's files themselves with chosen modification times, so ordering
 * by date can be checked, and read back which file a shown bitmap came from. The grid starts the
 * viewer for a result and updates its list once that result is handed back.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.rennerel.baby_frames.Frames;
import com.rennerel.baby_frames.PreviewActivity;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.SavedImage;
import com.rennerel.baby_frames.ShowImages;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {
    /**
     * Same folder the editor saves into. The last test relies on it being absent when a test
     * begins.
     */
    private final File folder =
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Baby Frames");

    // Stands for an image the editor saved, with the given modification time: a real PNG, as many
    // pixels wide as that time in thousands of seconds, so a decoded image tells its file.
    private File save(String name, long modified) throws IOException {
        // Created on demand, because no test sees the folder before its first save.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Width is the time divided by 1_000_000: 1_000_000 gives 1 pixel and 2_000_000 gives
            // 2. Times below 1_000_000 would give width 0, which createBitmap rejects.
            Bitmap.createBitmap((int) (modified / 1_000_000L), 1, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream is closed, since writing would move the time again.
        file.setLastModified(modified);
        return file;
    }

    // The file that the bitmap on show was decoded from.
    private static String shownPath(ImageView view) {
        // Works only when the bitmap was decoded from a path, which the shadow records.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromPath();
    }

    // Opens the options popup of a screen and picks one of its items.
    private static MenuItem pick(View optionsButton, int itemId) {
        optionsButton.performClick();
        // The popup is not shown for real; its click listener is called directly with the chosen
        // item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().findItem(itemId);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        return item;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewShowsTheNewestImageAndSharesIt() throws IOException {
        // Two files, where the one saved second is newer by its modification time.
        save("Insta_1000.png", 1_000_000L);
        save("Insta_2000.png", 2_000_000L);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Native graphics decodes the files themselves: the newer one is two pixels wide.
        assertEquals(2, ((BitmapDrawable) preview.binding.zoomageView.getDrawable()).getBitmap().getWidth());

        // The preview's options button opens a popup whose share item builds a chooser.
        pick(preview.binding.deleteButton, R.id.share_btn);
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.rennerel.baby_frames.fileprovider", shared.getAuthority());
    }

    @Test
    public void previewWithNoSavedImageOpensEmptyAndItsShareFailsWithAMessage() {
        // With no saved file, the preview starts with no drawable, and share shows a toast instead
        // of a chooser.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertNull(preview.binding.zoomageView.getDrawable());

        pick(preview.binding.deleteButton, R.id.share_btn);
        assertEquals("Failed to get image for sharing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridOpensTheTappedImageAndForgetsItOnceDeleted() throws IOException {
        File older = save("Insta_1000.png", 1_000_000L);
        File newer = save("Insta_2000.png", 2_000_000L);
        SavedImage grid = Robolectric.buildActivity(SavedImage.class).setup().get();
        // imagePaths holds absolute paths, newest first by modification time.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), grid.imagePaths);
        assertEquals(2, grid.viewBinding.imageGrid.getAdapter().getItemCount());

        // Position 1 is the older file, because the newest comes first.
        grid.viewBinding.imageGrid.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.image_item).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(ShowImages.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), opened.intent.getStringExtra("image"));
        // The viewer is started for result with request code 1, so the grid hears back when it
        // closes.
        assertEquals(1, opened.requestCode);

        // The viewer is built from the very intent the grid sent, which carries the path under the
        // "image" extra.
        ShowImages viewer = Robolectric.buildActivity(ShowImages.class, opened.intent).setup().get();
        assertEquals(older.getAbsolutePath(), shownPath(viewer.viewBinding.imageView));
        // The item with id back is titled Delete. At the test's SDK level, picking it removes the
        // file at once and finishes the viewer.
        assertEquals("Delete", pick(viewer.viewBinding.deleteButton, R.id.back).getTitle().toString());
        assertFalse(older.exists());
        assertTrue(viewer.isFinishing());

        // Hands the viewer's result code and intent back to the grid, as the platform would when
        // the viewer closes.
        shadowOf(grid).receiveResult(opened.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        // The deleted path is dropped from the list, and the adapter shrinks with it.
        assertEquals(Collections.singletonList(newer.getAbsolutePath()), grid.imagePaths);
        assertEquals(1, grid.viewBinding.imageGrid.getAdapter().getItemCount());
    }

    @Test
    public void belowAndroid11DeleteWaitsForTheStoragePermission() throws IOException {
        File image = save("Insta_1000.png", 1_000_000L);
        Intent open = new Intent().putExtra("image", image.getAbsolutePath());
        ShowImages viewer = Robolectric.buildActivity(ShowImages.class, open).setup().get();
        // The real level is kept and put back in finally, so later tests do not run at 29.
        int sdk = Build.VERSION.SDK_INT;
        // 29 is below Android 11, where deleting first needs the storage permission.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            pick(viewer.viewBinding.deleteButton, R.id.back);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Only asked so far: the image and the screen stay.
        assertTrue(image.exists());
        assertFalse(viewer.isFinishing());
        // The viewer asked with request code 1; the same code is passed back below.
        ShadowActivity.PermissionsRequest asked = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);

        // Granting the permission completes the pending delete and finishes the viewer.
        viewer.onRequestPermissionsResult(1, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(image.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void missingFolderLeavesTheGridEmptyUntilAResumeFindsImages() throws IOException {
        // Built before any save, so the folder does not exist yet.
        ActivityController<SavedImage> controller = Robolectric.buildActivity(SavedImage.class).setup();
        assertFalse(folder.exists());
        assertEquals(0, controller.get().viewBinding.imageGrid.getAdapter().getItemCount());

        save("Insta_3000.png", 3_000_000L);
        // A pause and resume is enough for the grid to read the folder again; no restart is
        // needed.
        controller.pause().resume();
        assertEquals(1, controller.get().viewBinding.imageGrid.getAdapter().getItemCount());
    }

    @Test
    public void framesShowsItsTitle() {
        // The frames screen sets its title view to "Frames".
        Frames frames = Robolectric.buildActivity(Frames.class).setup().get();
        assertEquals("Frames", ((TextView) frames.findViewById(R.id.titleView)).getText().toString());
    }
}
