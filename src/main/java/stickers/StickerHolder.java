/*
 * Holder for one sticker thumbnail in DecorAdapter's sticker mode; the adapter assigns image right
 * after construction.
 */
package stickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public StickerHolder(final View itemView) {
        super(itemView);
    }

}
