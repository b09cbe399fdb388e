/*
 * Shows drawable resource ids from images as Glide bitmaps sized 550 by 550, one ImageHolder per
 * row. There is no constructor here, so context and images must be assigned before the list is
 * displayed. Tapping a row sends its position to ItemClickListener with code 2.
 */
package stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennerel.baby_frames.R;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList images;

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        Glide.with(this.context).asBitmap().override(550, 550).load((Integer) this.images.get(position)).into(imageHolder.image);
        imageHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_background, group, false);
        ImageHolder imageHolder = new ImageHolder(view);
        imageHolder.image = view.findViewById(R.id.image_item);
        return imageHolder;
    }

}
