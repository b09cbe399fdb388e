// Stand-in for the image loader's custom target: the loader hands it the decoded resource or reports a failure.
package loader;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget {
    public abstract void onResourceReady(Object resource);

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
