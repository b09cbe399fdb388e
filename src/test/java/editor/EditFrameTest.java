/*
 * Drives the frame editor screen through Robolectric. Each test builds it with a frame resource in
 * its intent, clicks its bound views, and checks what it shows, toasts, writes or launches. The
 * helpers open, idle and pick share one rule: after any click that may post work to the main
 * looper, that looper is run dry before the next check, so views, lists and dialogs are current.
 * Touches are sent by hand at the view's centre to learn whether a sticker lies there.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.baby_frames.EditFrame;
import com.rennerel.baby_frames.PreviewActivity;
import com.rennerel.baby_frames.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditFrameTest {
    /**
     * Resource id of the frame put in the intent. The first test checks that the shown bitmap
     * traces back to this same id, so it has to match the app's generated resources.
     */
    private static final int FRAME_01 = 0x7f080142;

    /**
     * setup() runs create, start and resume. The idle afterwards lets work posted during start-up
     * finish before a test reads sizes, drawables or list rows.
     */
    private static EditFrame open() {
        Intent intent = new Intent().putExtra("imageFrame", FRAME_01);
        EditFrame frame = Robolectric.buildActivity(EditFrame.class, intent).setup().get();
        idle();
        return frame;
    }

    /**
     * The paused Robolectric looper does not run posted tasks by itself; this runs every task
     * queued on the main looper so far.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Clicks a button, then the row at that position of the list it shows.
    private static void pick(View button, RecyclerView list, int position) {
        button.performClick();
        idle();
        // getChildAt counts only laid-out children, so the position must be a row already on
        // screen. The idle after the button click gives the list its layout first.
        list.getChildAt(position).performClick();
        idle();
    }

    // A touch is taken only where a sticker lies; one taken at the centre then drags that sticker.
    private static boolean stickerAtCentre(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Down event with down and event time 0 and no meta state. The return value says whether
        // the view consumed it, which the tests read as sticker present or absent.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void opensWithTheFrameAndFitsTheCaptureAreaToIt() {
        EditFrame frame = open();
        // The cast expects the frame image to hold a BitmapDrawable.
        Bitmap shown = ((BitmapDrawable) frame.binding.frameImage.getDrawable()).getBitmap();
        assertEquals(950, shown.getWidth());
        // The shown 950-pixel bitmap was created from another bitmap, so the resource id sits on
        // that source, two shadows deep.
        assertEquals(FRAME_01, shadowOf(shadowOf(shown).getCreatedFromBitmap()).getCreatedFromResId());
        // The frame is square, so the capture area becomes square.
        assertEquals(frame.binding.frameContainer.getWidth(), frame.binding.frameContainer.getHeight());
    }

    @Test
    public void pickedPhotoShowsAndRotatesOnlyOnceThereIsOne() {
        EditFrame frame = open();
        // With no photo picked yet, the rotate action only toasts and the rotation stays at 0.
        frame.binding.closeButton.performClick();
        assertEquals("Select an image first from gallery.", ShadowToast.getTextOfLatestToast());
        assertEquals(0f, frame.binding.photoView.getRotation(), 0f);

        frame.binding.panelButton.performClick();
        Intent pick = shadowOf(frame).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Any readable image serves as the picked photo; a sticker drawable of the app is
        // addressed through an android.resource URI.
        Uri photo = Uri.parse("android.resource://com.rennerel.baby_frames/" + R.drawable.sticker_01);
        // Result code -1 is the platform's RESULT_OK; the returned intent carries the photo URI as
        // its data.
        shadowOf(frame).receiveResult(pick, -1, new Intent().setData(photo));
        assertNotNull(frame.binding.photoView.getDrawable());
        frame.binding.closeButton.performClick();
        // One press turns the photo from 0 to 90 degrees.
        assertEquals(90f, frame.binding.photoView.getRotation(), 0f);
    }

    @Test
    public void framesPanelSwapsTheFrameAndClosesAgain() {
        EditFrame frame = open();
        // Row 1 of the frame list, so the frame changes away from the one opened with.
        pick(frame.binding.mirrorButton, frame.binding.frameList, 1);
        assertEquals(View.VISIBLE, frame.binding.framesPanel.getVisibility());
        assertEquals(View.VISIBLE, frame.binding.panelControls.getVisibility());
        assertEquals(View.GONE, frame.binding.bottomMenu.getVisibility());
        // frameIds holds boxed Integers; the cast unboxes so the int overload of assertEquals
        // compares resource ids.
        assertEquals((int) frame.frameIds.get(1), shadowOf(frame.binding.frameImage.getDrawable()).getCreatedFromResId());

        // Closing the panel restores the bottom menu and hides both panel views again.
        frame.binding.clearButton.performClick();
        assertEquals(View.GONE, frame.binding.framesPanel.getVisibility());
        assertEquals(View.GONE, frame.binding.panelControls.getVisibility());
        assertEquals(View.VISIBLE, frame.binding.bottomMenu.getVisibility());
    }

    @Test
    public void stickerTapAddsASticker() {
        EditFrame frame = open();
        // On a fresh editor nothing covers the centre, so the touch is refused.
        assertFalse(stickerAtCentre(frame.stickerView));
        pick(frame.binding.flipButton, frame.binding.backgroundList, 0);
        assertEquals(View.VISIBLE, frame.binding.stickersPanel.getVisibility());
        // After row 0 of the sticker list is tapped, the new sticker lies at the centre and takes
        // the touch.
        assertTrue(stickerAtCentre(frame.stickerView));
    }

    @Test
    public void captionAddsATextStickerAndBlankTextOnlyToasts() {
        EditFrame frame = open();
        frame.binding.textButton.performClick();
        assertEquals(View.VISIBLE, frame.binding.textInputLayout.getVisibility());
        // Text of spaces only is treated as empty, so the input is trimmed before the emptiness
        // check and no sticker is added.
        frame.binding.textInput.setText("   ");
        frame.binding.openButton.performClick();
        assertEquals("Text is Empty", ShadowToast.getTextOfLatestToast());
        assertFalse(stickerAtCentre(frame.stickerView));

        frame.binding.textInput.setText(" Hello baby ");
        frame.binding.openButton.performClick();
        assertEquals(View.GONE, frame.binding.textInputLayout.getVisibility());
        // The stored caption is the trimmed text: " Hello baby " becomes "Hello baby".
        assertEquals("Hello baby", frame.captionSticker.staticLayout.getText().toString());
        assertTrue(stickerAtCentre(frame.stickerView));
    }

    @Test
    public void fontAndColourTapsStyleTheCaption() {
        EditFrame frame = open();
        EditText preview = frame.findViewById(R.id.edit_text1_sticker);
        Typeface before = preview.getTypeface();
        // Row 2 of the font list must change the preview's typeface and hand the very same
        // Typeface object to the caption's paint.
        pick(frame.binding.textButton, frame.binding.fontList, 2);
        assertNotSame(before, preview.getTypeface());
        assertSame(preview.getTypeface(), frame.captionSticker.textPaint.getTypeface());

        // Row 1 of the colour list sets the caption colour to entry 1 of the colour array resource
        // read below.
        frame.binding.decorationList.getChildAt(1).performClick();
        assertEquals(frame.getResources().getIntArray(0x7f030002)[1], frame.captionSticker.textPaint.getColor());
    }

    @Test
    public void saveWritesIntoTheFolderAndOpensThePreview() {
        EditFrame frame = open();
        // Saving runs within the click: the test reads the folder right after, with no idle in
        // between.
        frame.binding.frameImage.performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Baby Frames");
        String[] saved = folder.list();
        assertEquals(1, saved.length);
        // The name is Insta_, then one or more digits, then .png.
        assertTrue(saved[0].matches("Insta_\\d+\\.png"));
        assertEquals(PreviewActivity.class.getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSendsAContentUriThroughAChooser() {
        EditFrame frame = open();
        // Sharing starts a chooser that wraps the send intent under EXTRA_INTENT.
        frame.binding.galleryButton.performClick();
        Intent chooser = shadowOf(frame).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The image leaves as a content URI from the app's FileProvider authority, not as a file
        // path.
        assertEquals("com.rennerel.baby_frames.fileprovider", uri.getAuthority());
    }

    @Test
    public void backAsksAndOnlyYesLeaves() {
        EditFrame frame = open();
        // The header icon asks for confirmation before leaving.
        frame.binding.headerIcon.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to go back?", shadowOf(dialog).getMessage());
        // The negative button only dismisses; the screen stays.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(frame.isFinishing());

        // The system back press raises the same question, and only the positive button finishes
        // the activity.
        frame.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(frame.isFinishing());
    }
}
