/*
 * Receives a loaded bitmap and shows it in the frame image view. It then registers a
 * GlobalLayoutCallback, given this target and code 5, on the view's tree observer, so follow-up
 * work runs after the new image is laid out. Load failures are ignored.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.rennerel.baby_frames.EditFrame;

import listeners.GlobalLayoutCallback;
import loader.ImageTarget;

public final class BitmapTarget extends ImageTarget {
    public final EditFrame frame;

    public BitmapTarget(EditFrame frame) {
        super();
        this.frame = frame;
    }

    @Override
    public void onResourceReady(Object bitmapObj) {
        Bitmap bitmap = (Bitmap) bitmapObj;
        frame.binding.frameImage.setImageBitmap(bitmap);
        frame.binding.frameImage.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new GlobalLayoutCallback(this, 5)
                );
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) { }

}
