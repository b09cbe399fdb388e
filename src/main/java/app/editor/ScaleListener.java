/*
 * Claims every scale gesture by returning true, without applying any scale.
 */
package app.editor;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends
        ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return true;
    }
}
