/*
 * Holder for one colour swatch in DecorAdapter's mode 0; the adapter assigns swatch right after
 * construction.
 */
package stickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorHolder extends RecyclerView.ViewHolder {
    public ImageView swatch;

    public ColorHolder(final View itemView) {
        super(itemView);
    }
}
