// Stand-in for the ZoomageView library: an ImageView that zooms with a pinch and pans with one finger.
package com.jsibbold.zoomage;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;
    private float panX;
    private float panY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Pans only between two events of the same single finger, so a lifted second finger does not jump.
        if (action == MotionEvent.ACTION_MOVE && dragging && !scaleDetector.isInProgress()) {
            panX += event.getX() - lastX;
            panY += event.getY() - lastY;
            invalidate();
        }
        dragging = event.getPointerCount() == 1 && action != MotionEvent.ACTION_UP;
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        zoom = Math.max(1f, Math.min(4f, zoom * detector.getScaleFactor()));
        // Back at the plain size the image returns to its place.
        if (zoom == 1f) {
            panX = 0f;
            panY = 0f;
        }
        invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    // The parent clips to this view's bounds, so the zoomed image stays inside it.
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(panX, panY);
        canvas.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
