/*
 * Handles the photo-frame editor's button clicks, choosing a branch by an integer action code
 * fixed at construction. Codes 0 and 1 capture the frame container as a bitmap for preview or
 * sharing. Codes 2, 3 and 5 to 7 toggle the text input and the frames and stickers panels against
 * the bottom menu. Code 4 opens the gallery, 8 acts as back, 9 rotates the photo, and any other
 * code adds a caption sticker. All state lives in the shared EditFrame, whose views, sticker view
 * and caption sticker are read and changed here.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.rennerel.baby_frames.EditFrame;
import com.rennerel.baby_frames.PreviewActivity;

import sticker.TextOverlay;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public final class ActionClickListener
        implements View.OnClickListener {

    /**
     * Picks the onClick branch; it is final, so each instance serves one button for its whole
     * life.
     */
    private final int action;
    private final EditFrame frame;

    public ActionClickListener(EditFrame frame, int action) {
        this.action = action;
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                handlePreview();
                break;

            case 1:
                handleShare();
                break;

            case 2:
                frame.binding.textInputLayout.setVisibility(View.VISIBLE);
                break;

            case 3:
                frame.binding.textInputLayout.setVisibility(View.GONE);
                break;

            case 4:
                // The picked image comes back to the editor's activity result handling with
                // request code 102.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                frame.startActivityForResult(intent, 102);
                break;

            // Opening a panel hides the bottom menu; case 7 reverses this for both panels at once.
            case 5:
                frame.binding.framesPanel.setVisibility(View.VISIBLE);
                frame.binding.panelControls.setVisibility(View.VISIBLE);
                frame.binding.bottomMenu.setVisibility(View.GONE);
                break;

            case 6:
                frame.binding.stickersPanel.setVisibility(View.VISIBLE);
                frame.binding.panelControls.setVisibility(View.VISIBLE);
                frame.binding.bottomMenu.setVisibility(View.GONE);
                break;

            case 7:
                frame.binding.stickersPanel.setVisibility(View.GONE);
                frame.binding.panelControls.setVisibility(View.GONE);
                frame.binding.framesPanel.setVisibility(View.GONE);
                frame.binding.bottomMenu.setVisibility(View.VISIBLE);
                break;

            case 8:
                frame.onBackPressed();
                break;

            case 9:
                // Rotation is refused until a photo is shown.
                if (frame.binding.photoView.getDrawable() == null) {
                    Toast.makeText(frame.getApplicationContext(), "Select an image first from gallery.", Toast.LENGTH_SHORT).show();
                    return;
                }
                ImageView imageView = frame.binding.photoView;
                float currentRotation = imageView.getRotation();
                // Rotation accumulates without wrapping: four clicks from 0 give 90, 180, 270,
                // then 360.
                imageView.setRotation(currentRotation + 90);
                break;


            // Any code outside 0 to 9 confirms the caption.
            default:
                handleAddCaption();
                break;
        }

    }

    private void handlePreview() {
        Intent intent = new Intent(frame, PreviewActivity.class);
        // Border and icons are switched off before the capture and stay off afterwards; only
        // handleAddCaption turns them back on.
        frame.stickerView.setShowBorder(false);
        frame.stickerView.setShowIcons(false);

        frame.binding.frameContainer.setDrawingCacheEnabled(true);
        frame.binding.frameContainer.buildDrawingCache();
        frame.binding.frameContainer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = frame.binding.frameContainer.getDrawingCache();

        // Saves into a subfolder of the public Pictures directory and creates it when absent; if
        // creation fails, only a toast is shown and nothing is saved.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File myDir = new File(folder, "Baby Frames");
        if (!myDir.exists()) {
            boolean res = myDir.mkdirs();
            if (res) {
                frame.saveBitmap(myDir, bitmap);
            } else {
                Toast.makeText(frame, "Failed to create folder", Toast.LENGTH_SHORT).show();
            }
        } else {
            frame.saveBitmap(myDir, bitmap);
        }
        // The preview opens even when saving failed, and it receives the folder name rather than a
        // full file path.
        intent.putExtra("imagePath", "Baby Frames");
        frame.startActivity(intent);
    }

    private void handleShare() {
        frame.stickerView.setShowBorder(false);
        frame.stickerView.setShowIcons(false);
        frame.binding.frameContainer.setDrawingCacheEnabled(true);
        frame.binding.frameContainer.buildDrawingCache();
        frame.binding.frameContainer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = frame.binding.frameContainer.getDrawingCache();
        // Stays null if any step below throws, so a failure shows the catch block's toast and then
        // the one in the else branch.
        Uri uri = null;
        try {
            // The file name is fixed, so each share overwrites the previous file.
            File file = new File(frame.getExternalCacheDir(), "shared_image.png");
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                outputStream.flush();
            }
            file.setReadable(true, false);


            // getUriForFile throws if no provider with this authority covers the cache directory;
            // the catch turns that into a toast.
            uri = FileProvider.getUriForFile(frame, "com.rennerel.baby_frames.fileprovider", file);


        } catch (Exception e) {
            Toast.makeText(frame, "Failed to share image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (uri != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            share.setType("image/png");
            frame.startActivity(Intent.createChooser(share, "Share Via"));
        } else {
            Toast.makeText(frame, "Failed to get image for sharing", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleAddCaption() {
        // The input is hidden before validation, so an empty entry also closes it.
        frame.binding.textInputLayout.setVisibility(View.GONE);
        String textEntered = frame.binding.textInput.getText().toString().trim();
        if (TextUtils.isEmpty(textEntered)) {
            Toast.makeText(frame, "Text is Empty", Toast.LENGTH_SHORT).show();
        } else {
            TextOverlay textDrawable = frame.captionSticker;
            Drawable d = ContextCompat.getDrawable(frame.getApplicationContext(), 2131231198);
            // Throws a NullPointerException before the sticker is changed if the drawable cannot
            // be resolved.
            Objects.requireNonNull(d);
            textDrawable.setDrawable(d);

            // Writes into the editor's single caption sticker through this reference, replacing
            // the previous caption.
            textDrawable.text = textEntered;
            textDrawable.alignment = Layout.Alignment.ALIGN_CENTER;

            Rect bounds = textDrawable.textRect;
            int h = bounds.height();
            int w = bounds.width();
            String text = textDrawable.text;

            // Fitting runs only for non-empty text in a box of positive size; otherwise the
            // sticker keeps its previous layout.
            if (text != null && text.length() > 0 && h > 0 && w > 0) {
                float cap = textDrawable.maxTextSize;
                if (cap <= 0) { /* no size set; leave textSize as-is */ } else {
                    TextPaint p = textDrawable.textPaint;
                    p.setTextSize(cap);
                    // Measured with left alignment, because alignment does not affect line breaks
                    // or height, so this height matches the centered final layout.
                    StaticLayout measured = new StaticLayout(
                            text, p, w, Layout.Alignment.ALIGN_NORMAL,
                            textDrawable.lineSpacingMultiplier, 0, true);

                    // Step 1: shrink until it fits the height or reaches the minimum size
                    float ts = cap;
                    int dh = measured.getHeight();
                    // Shrinks in steps of 2, clamped at the minimum. With a cap of 20 and a
                    // minimum of 15, the sizes tried are 18, 16, then 15, and the loop stops early
                    // once the height fits.
                    while (dh > h && ts > textDrawable.minTextSize) {
                        ts = Math.max(ts - 2, textDrawable.minTextSize);
                        p.setTextSize(ts);
                        dh = new StaticLayout(text, p, w, Layout.Alignment.ALIGN_NORMAL, textDrawable.lineSpacingMultiplier, 0, true).getHeight();
                    }

                    // Step 2: ellipsize if still too tall at the minimum size
                    if (ts == textDrawable.minTextSize && dh > h) {
                        // build a temp layout at final size
                        TextPaint pFinal = new TextPaint(p);
                        pFinal.setTextSize(ts);
                        StaticLayout tmp = new StaticLayout(text, pFinal, w, Layout.Alignment.ALIGN_NORMAL, textDrawable.lineSpacingMultiplier, 0, false);
                        if (tmp.getLineCount() > 0) {
                            // The line at the box's bottom edge is the first that does not fit, so
                            // the one before it is the last line kept. When the first line already
                            // reaches the bottom, last is -1 and no ellipsis is added.
                            int last = tmp.getLineForVertical(h) - 1;
                            if (last >= 0) {
                                int start = tmp.getLineStart(last);
                                int end = tmp.getLineEnd(last);
                                float lineW = tmp.getLineWidth(last);
                                float ellipsisW = pFinal.measureText("\u2026");
                                // Drops one character at a time until the kept line plus the
                                // ellipsis fits the box width.
                                while (w < lineW + ellipsisW) {
                                    end--;
                                    lineW = pFinal.measureText(text.subSequence(start, end).toString());
                                }
                                // Everything after the kept line is discarded, so the sticker's
                                // text no longer equals the typed text.
                                text = text.subSequence(0, end) + "\u2026";
                                textDrawable.text = text;
                            }
                        }
                    }

                    // Step 3: build the real layout once at final size
                    p.setTextSize(ts);
                    // Built from the sticker's text, which may now end in the ellipsis, using the
                    // centered alignment set above.
                    textDrawable.staticLayout = new StaticLayout(
                            textDrawable.text, p, bounds.width(),
                            textDrawable.alignment, textDrawable.lineSpacingMultiplier, 0, true);
                }
            }
            // Turns the border and icons back on after preview or share switched them off.
            frame.stickerView.addSticker(frame.captionSticker, 1);
            frame.stickerView.setShowBorder(true);
            frame.stickerView.setShowIcons(true);
        }
    }
}
