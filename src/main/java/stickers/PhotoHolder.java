/*
 * Holder for one drawable thumbnail in PhotoAdapter's resource-id mode; the adapter sets image
 * after creation.
 */
package stickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public PhotoHolder(final View itemView) {
        super(itemView);
    }
}
