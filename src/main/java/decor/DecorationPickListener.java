package decor;

import com.rennerel.baby_frames.EditFrame;

import editor.ColorCallback;

/**
 * Colours the caption sticker's text with the picked swatch; the swatches sit beside the fonts in
 * the text panel.
 */
public final class DecorationPickListener implements ColorCallback {
    private final EditFrame frame;

    public DecorationPickListener(EditFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onColorSelected(int color) {
        frame.captionSticker.textPaint.setColor(color);
        frame.stickerView.invalidate();
    }
}
