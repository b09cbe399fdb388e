/*
 * Holder for one font-name row in FontAdapter; the adapter assigns label once the view is
 * inflated, not the constructor.
 */
package stickers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextHolder(final View itemView) {
        super(itemView);
    }

    public TextView label;
}
