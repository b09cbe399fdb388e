package fonts;

import android.graphics.Typeface;

import com.rennerel.baby_frames.EditFrame;

import common.TypefaceListener;

/**
 * Puts the picked typeface on the caption sticker's paint, so the caption is measured and drawn in
 * it.
 */
public final class FontPickListener implements TypefaceListener {
    private final EditFrame frame;

    public FontPickListener(EditFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onTypefaceSelected(Typeface typeface) {
        frame.captionSticker.textPaint.setTypeface(typeface);
    }
}
