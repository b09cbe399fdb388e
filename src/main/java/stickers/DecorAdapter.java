/*
 * Feeds a RecyclerView either colour swatches or sticker thumbnails from one class. The
 * constructor used fixes mode, and getItemCount, onCreateViewHolder and onBindViewHolder all
 * switch on it. Each mode therefore needs its matching items type and holder: ColorHolder for mode
 * 0, StickerHolder otherwise. Taps go to ItemClickListener with code 1 for a swatch and 5 for a
 * sticker.
 */
package stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennerel.baby_frames.EditFrame;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.StickersView.StickerView;

import editor.ColorCallback;

import java.util.ArrayList;

public final class DecorAdapter extends RecyclerView.Adapter {
    // 0: colour swatches backed by an int[]; 1: stickers backed by an ArrayList of resource ids
    public final int mode;
    public final Context context;
    public final Object items;
    /**
     * Holds the ColorCallback in mode 0; in mode 1 every bind overwrites it with the StickerView
     * found in the EditFrame.
     */
    public Object stickerView;

    public DecorAdapter(Context context, ArrayList images) {
        this.mode = 1;
        this.context = context;
        this.items = images;
    }

    public DecorAdapter(int[] temColorArray, Context context, ColorCallback stickerView) {
        this.mode = 0;
        this.items = temColorArray;
        this.context = context;
        this.stickerView = stickerView;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((int[]) this.items).length;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                ColorHolder colorHolder = (ColorHolder) holder;
                // The colour value itself, not the position, is handed to the click listener.
                final int colorCode = ((int[]) this.items)[position];
                colorHolder.swatch.setBackgroundColor(colorCode);
                colorHolder.swatch.setOnClickListener(new ItemClickListener(this, colorCode, 1));
                return;
            default:
                StickerHolder stickerHolder = (StickerHolder) holder;
                // Items are drawable resource ids, loaded as bitmaps sized 250 by 250.
                Glide.with(this.context).asBitmap().override(250, 250).load((Integer) ((ArrayList) this.items).get(position)).into(stickerHolder.image);
                // The cast requires the adapter to be built with an EditFrame context; any other
                // Context throws ClassCastException on the first sticker bind.
                this.stickerView = (StickerView) ((EditFrame) this.context).findViewById(R.id.stickerView);
                stickerHolder.image.setOnClickListener(new ItemClickListener(this, position, 5));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        switch (this.mode) {
            case 0: {
                // Swatches inflate with the parent's context, stickers with the stored one.
                View view = LayoutInflater.from(group.getContext()).inflate(R.layout.font_layout_item, group, false);
                final ColorHolder colorHolder = new ColorHolder(view);
                colorHolder.swatch = view.findViewById(R.id.color_swatch);
                return colorHolder;
            }
            default: {
                View view = LayoutInflater.from(this.context).inflate(R.layout.sticker_list_item, group, false);
                StickerHolder stickerHolder = new StickerHolder(view);
                stickerHolder.image = view.findViewById(R.id.imageThumb);
                return stickerHolder;
            }
        }
    }
}
