// Stand-in for appcompat's DrawerArrowDrawable: three bars that turn into a back arrow as the progress goes from 0 to 1.
package drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ArrowIconDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public ArrowIconDrawable(Context context) {
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
        // The color is fixed white, unlike appcompat's drawable, which takes its color from the
        // theme's drawer arrow style.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(size / 12f);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float half = size * 0.375f;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float left = cx - half;
        float right = cx + half;
        // The outer bars' left ends close on the middle bar's end to make the arrow's tip.
        float startY = half * 0.66f * (1 - progress);
        float endX = right + (left + half * 0.7f - right) * progress;
        float endY = half * (0.66f + 0.04f * progress);
        // The bars change shape without rotating, unlike appcompat's drawable, which also spins
        // the icon as the progress grows.
        canvas.drawLine(left, cy, right, cy, paint);
        canvas.drawLine(left, cy - startY, endX, cy - endY, paint);
        canvas.drawLine(left, cy + startY, endX, cy + endY, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
