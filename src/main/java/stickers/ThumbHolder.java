/*
 * Holder for one path-based thumbnail in PhotoAdapter's image-path mode; the adapter fills image
 * in after creation.
 */
package stickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ThumbHolder(final View itemView) {
        super(itemView);
    }
}
