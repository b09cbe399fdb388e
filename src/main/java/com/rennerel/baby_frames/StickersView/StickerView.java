package com.rennerel.baby_frames.StickersView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import sticker.TextOverlay;

import java.util.ArrayList;

/**
 * Draws the stickers over the photo and frame. A touched sticker becomes the current one and
 * follows the finger; the current one gets a border and corner handles while those are shown.
 */
public final class StickerView extends View {
    private final ArrayList<TextOverlay> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextOverlay current;
    private boolean showBorder;
    private boolean showIcons;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.parseColor("#E91E63"));
        iconPaint.setColor(Color.parseColor("#3F51B5"));
    }

    /**
     * Adds the sticker on top and makes it current; one already here is moved to the top. The
     * only placement the callers ask for, 1, centres it at its size in dp.
     */
    public void addSticker(TextOverlay sticker, int placement) {
        stickers.remove(sticker);
        stickers.add(sticker);
        current = sticker;
        // Sticker art has no density of its own, so one pixel of it is drawn as one dp.
        float scale = getResources().getDisplayMetrics().density;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.textRect.width() * scale) / 2f,
                (getHeight() - sticker.textRect.height() * scale) / 2f);
        invalidate();
    }

    public void setShowBorder(boolean show) {
        showBorder = show;
        invalidate();
    }

    public void setShowIcons(boolean show) {
        showIcons = show;
        invalidate();
    }

    public void setCurrentStickerFont(Typeface typeface) {
        if (current != null) {
            current.textPaint.setTypeface(typeface);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TextOverlay sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (current == null) {
            return;
        }
        float[] corners = {0, 0, current.textRect.width(), 0,
                current.textRect.width(), current.textRect.height(), 0, current.textRect.height()};
        current.matrix.mapPoints(corners);
        for (int i = 0; i < 8; i += 2) {
            if (showBorder) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
            }
            if (showIcons) {
                canvas.drawCircle(corners[i], corners[i + 1], 6 * getResources().getDisplayMetrics().density, iconPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            TextOverlay hit = null;
            Matrix inverse = new Matrix();
            for (TextOverlay sticker : stickers) {
                float[] point = {x, y};
                sticker.matrix.invert(inverse);
                inverse.mapPoints(point);
                if (sticker.textRect.contains((int) point[0], (int) point[1])) {
                    hit = sticker;
                }
            }
            // A touch beside every sticker goes on to the views below.
            if (hit == null) {
                return false;
            }
            current = hit;
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            current.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
