package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A sticker: a drawable with an optional caption laid out inside it. Image stickers leave the text
 * unset.
 */
public final class TextOverlay {
    public Drawable drawable;
    /** The drawable's bounds, which the caption is fitted into. */
    public final Rect textRect = new Rect();
    public String text;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    // In the drawable's pixels: a caption starts at the largest size and shrinks to fit.
    public float maxTextSize = 30f;
    public float minTextSize = 11f;
    public float lineSpacingMultiplier = 1f;
    public StaticLayout staticLayout;
    /** Where the StickerView draws it: place and scale. */
    public final Matrix matrix = new Matrix();

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.textRect.set(drawable.getBounds());
    }

    public void draw(Canvas canvas) {
        drawable.draw(canvas);
        if (staticLayout != null) {
            canvas.save();
            // Centred vertically in the text area.
            canvas.translate(textRect.left, textRect.top + (textRect.height() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
            canvas.restore();
        }
    }
}
