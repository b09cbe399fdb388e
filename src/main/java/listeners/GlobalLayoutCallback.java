package listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.editor.BitmapTarget;

import databinding.EditFrameBinding;

/**
 * Runs once after a layout pass; the action picks the work.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    private final BitmapTarget target;
    private final int action;

    public GlobalLayoutCallback(BitmapTarget target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        EditFrameBinding binding = target.frame.binding;
        binding.frameImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        switch (action) {
            case 5:
                // Shrinks the capture area to the frame's shape, so the saved picture holds the
                // frame and what lies inside it, with no photo outside the frame.
                Drawable frameArt = binding.frameImage.getDrawable();
                View container = binding.frameContainer;
                float scale = Math.min((float) container.getWidth() / frameArt.getIntrinsicWidth(),
                        (float) container.getHeight() / frameArt.getIntrinsicHeight());
                ViewGroup.LayoutParams params = container.getLayoutParams();
                params.width = Math.round(frameArt.getIntrinsicWidth() * scale);
                params.height = Math.round(frameArt.getIntrinsicHeight() * scale);
                container.setLayoutParams(params);
                break;
        }
    }
}
