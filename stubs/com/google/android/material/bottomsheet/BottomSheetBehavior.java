// Stand-in for Material's BottomSheetBehavior: keeps its CoordinatorLayout child at the bottom, collapsed to a peek strip or dragged open, and tells the callbacks.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View sheet, int newState);

        // offset runs from 0 (collapsed) to 1 (expanded)
        public abstract void onSlide(View sheet, float offset);
    }

    /** The registered BottomSheetCallbacks. */
    public final ArrayList callbacks = new ArrayList();
    private final int peekHeight;
    private int state = STATE_COLLAPSED;
    private float lastY;

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The peek height is fixed at 56dp and the layout attributes are ignored, unlike Material,
        // which reads behavior_peekHeight from them.
        peekHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        int top = state == STATE_EXPANDED ? expandedTop(parent, child) : collapsedTop(parent, child);
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            return parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
        }
        int expanded = expandedTop(parent, child);
        int collapsed = collapsedTop(parent, child);
        if (action == MotionEvent.ACTION_MOVE) {
            int top = Math.max(expanded, Math.min(collapsed, child.getTop() + (int) (event.getY() - lastY)));
            child.offsetTopAndBottom(top - child.getTop());
            lastY = event.getY();
            float offset = collapsed == expanded ? 1f : (collapsed - top) / (float) (collapsed - expanded);
            for (Object callback : callbacks) {
                ((BottomSheetCallback) callback).onSlide(child, offset);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Settle on the nearer of the two resting places.
            int newState = child.getTop() < (expanded + collapsed) / 2 ? STATE_EXPANDED : STATE_COLLAPSED;
            // The sheet jumps to its resting place on the next layout without animating, and only
            // expanded or collapsed is ever reported, unlike Material, which settles with an
            // animation and passes through the dragging and settling states.
            child.requestLayout();
            boolean changed = newState != state;
            state = newState;
            for (Object callback : callbacks) {
                ((BottomSheetCallback) callback).onSlide(child, newState == STATE_EXPANDED ? 1f : 0f);
                if (changed) {
                    ((BottomSheetCallback) callback).onStateChanged(child, newState);
                }
            }
        }
        return true;
    }

    private static int expandedTop(CoordinatorLayout parent, View child) {
        return Math.max(0, parent.getHeight() - child.getHeight());
    }

    private int collapsedTop(CoordinatorLayout parent, View child) {
        return Math.max(expandedTop(parent, child), parent.getHeight() - peekHeight);
    }
}
