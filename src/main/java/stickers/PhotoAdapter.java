/*
 * Serves two kinds of list, chosen only by the order of the constructor arguments. (Context,
 * ArrayList) sets viewType 0 for drawable resource ids in PhotoHolder rows, and (ArrayList,
 * Context) sets viewType 1 for image paths in ThumbHolder rows. onCreateViewHolder and
 * onBindViewHolder both branch on the final viewType, so the holder created always matches the
 * cast in bind. Taps go to ItemClickListener with code 3 carrying the resource id, or code 4
 * carrying the position.
 */
package stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennerel.baby_frames.R;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {
    // 0: drawable resource ids, 1: image paths
    public final int viewType;
    public final Context context;
    public final ArrayList items;

    public PhotoAdapter(ArrayList items, Context context) {
        this.viewType = 1;
        this.items = items;
        this.context = context;
    }

    public PhotoAdapter(Context context, ArrayList items) {
        this.viewType = 0;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the count is the same in either mode.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                PhotoHolder photoHolder = (PhotoHolder) holder;
                // The resource id, not the position, is what the click listener receives.
                final int imageResId = (Integer) this.items.get(position);
                Glide.with(this.context).asBitmap().override(250, 250).load((Integer) this.items.get(position)).into(photoHolder.image);
                photoHolder.image.setOnClickListener(new ItemClickListener(this, imageResId, 3));
                return;
            default:
                ThumbHolder thumbHolder = (ThumbHolder) holder;
                // Only the file name after the last slash is tested: /a/image_01.png contains
                // "image" and is cropped to fill, while /image/b.png is fitted because its
                // directory part is ignored.
                if (((String) this.items.get(position)).substring(((String) this.items.get(position)).lastIndexOf("/") + 1).contains("image")) {
                    thumbHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    // A recycled holder may still crop from an earlier item.
                    thumbHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                ArrayList list = this.items;
                // Glide keeps the last model set, so the path string, not the list, is what gets
                // loaded.
                Glide.with(this.context).asDrawable().load(list).load((String) this.items.get(position)).into(thumbHolder.image);
                thumbHolder.image.setOnClickListener(new ItemClickListener(this, position, 4));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(this.context).inflate(R.layout.sticker_list_item, group, false);
                PhotoHolder photoHolder = new PhotoHolder(view);
                photoHolder.image = view.findViewById(R.id.imageThumb);
                return photoHolder;
            }
            default: {
                // Path rows inflate with the parent's context, resource-id rows with the stored
                // one.
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.list_item_background, group, false);
                ThumbHolder thumbHolder = new ThumbHolder(view);
                thumbHolder.image = view.findViewById(R.id.image_item);
                return thumbHolder;
            }
        }
    }
}
