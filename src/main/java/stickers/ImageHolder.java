/*
 * Holder for one background thumbnail in ImageAdapter; the adapter fills image in after
 * construction.
 */
package stickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageHolder(final View itemView) {
        super(itemView);
    }
}
