/*
 * Lists font names in a RecyclerView, drawing each row in its own typeface and giving it a
 * FontClickListener. onBindViewHolder maps positions 0 to 15 to fixed font resources; rows at 16
 * or later keep whatever typeface their recycled label had. There is no constructor, so fonts,
 * context, selected and listener must be assigned before use. context must also be an EditFrame,
 * because each bind casts it to look up the StickerView and the preview EditText. Those lookups
 * are stored on the adapter and read by FontClickListener when a row is tapped.
 */
package stickers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennerel.baby_frames.EditFrame;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.StickersView.StickerView;

import common.TypefaceListener;

import java.util.ArrayList;
import java.util.Objects;

public final class FontAdapter extends RecyclerView.Adapter {
    public ArrayList fonts;
    /**
     * Reassigned on every bind of positions 0 to 15, so it holds the font of the last row bound,
     * not of the selected one.
     */
    public Typeface currentTypeface;
    public Context context;
    public StickerView stickerView;
    public TypefaceListener listener;
    /**
     * Row index drawn in the highlight colour; every other row is reset to black, so a recycled
     * label loses an old highlight.
     */
    public int selected;
    /**
     * Follows the same bind-order rule as currentTypeface: it holds the last resource id looked
     * up, whichever row that was.
     */
    public int fontResId;



    /**
     * Counts names only; the font table below covers just the first 16, and a null fonts list
     * throws here.
     */
    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextHolder textHolder = (TextHolder) holder;
        // fonts holds display names, each cast to CharSequence.
        textHolder.label.setText((CharSequence) this.fonts.get(position));
        // The selected font is highlighted in pink, the others are black.
        if (position == this.selected) {
            textHolder.label.setTextColor(Color.parseColor("#E91E63"));
        } else {
            textHolder.label.setTextColor(Color.BLACK);
        }
        Context context = this.context;
        // The position-to-font table is not in numeric order: position 9 uses font_family_15, 10
        // and 11 use 16 and 17, 12 goes back to 14, and 13 to 15 use 20, 21 and 23.
        // FontClickListener repeats this table, so both must change together or a row would
        // preview one font and apply another.
        if (position == 0) {
            this.fontResId = R.font.font_family_5;
            this.currentTypeface = ResourcesCompat.getFont(context, this.fontResId);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 1) {
            this.fontResId = R.font.font_family_6;
            this.currentTypeface = ResourcesCompat.getFont(context, this.fontResId);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 2) {
            this.fontResId = R.font.font_family_7;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_7);
            textHolder.label.setTypeface(this.currentTypeface);
        }


        if (position == 3) {
            this.fontResId = R.font.font_family_8;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_8);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 4) {
            this.fontResId = R.font.font_family_9;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_9);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 5) {
            this.fontResId = R.font.font_family_10;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_10);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 6) {
            this.fontResId = R.font.font_family_11;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_11);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 7) {
            this.fontResId = R.font.font_family_12;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_12);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 8) {
            this.fontResId = R.font.font_family_13;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_13);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 9) {
            this.fontResId = R.font.font_family_15;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_15);
            textHolder.label.setTypeface(this.currentTypeface);
        }


        if (position == 10) {
            this.fontResId = R.font.font_family_16;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_16);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 11) {
            this.fontResId = R.font.font_family_17;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_17);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 12) {
            this.fontResId = R.font.font_family_14;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_14);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        if (position == 13) {
            this.fontResId = R.font.font_family_20;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_20);
            textHolder.label.setTypeface(this.currentTypeface);
        }


        if (position == 14) {
            this.fontResId = R.font.font_family_21;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_21);
            textHolder.label.setTypeface(this.currentTypeface);
        }


        if (position == 15) {
            this.fontResId = R.font.font_family_23;
            this.currentTypeface = ResourcesCompat.getFont(context, R.font.font_family_23);
            textHolder.label.setTypeface(this.currentTypeface);
        }

        // Fetched again on every bind. FontClickListener does nothing while this is null, so fonts
        // only apply when the EditFrame layout contains stickerView.
        this.stickerView = ((EditFrame) this.context).findViewById(R.id.stickerView);
        // The EditText found here is captured by this row's listener and receives the chosen
        // typeface.
        final EditText editText = ((EditFrame) this.context).findViewById(R.id.edit_text1_sticker);
        Drawable frameDrawable = ContextCompat.getDrawable(this.context, R.drawable.edit_frame_spin);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, frameDrawable.getIntrinsicWidth(), frameDrawable.getIntrinsicHeight());
        Rect rect2 = new Rect(0, 0, frameDrawable.getIntrinsicWidth(), frameDrawable.getIntrinsicHeight());
        textPaint.setTextSize(32.0f * this.context.getResources().getDisplayMetrics().scaledDensity);
        Drawable frameDrawable2 = ContextCompat.getDrawable(this.context, R.drawable.edit_frame_spin);
        Objects.requireNonNull(frameDrawable2);
        rect.set(0, 0, frameDrawable2.getIntrinsicWidth(), frameDrawable2.getIntrinsicHeight());
        rect2.set(0, 0, frameDrawable2.getIntrinsicWidth(), frameDrawable2.getIntrinsicHeight());
        // A new listener is created on each bind, carrying the row position and the preview, and
        // replaces the one from the holder's previous row.
        textHolder.itemView.setOnClickListener(new FontClickListener(this, position, editText));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Each row inflates grid_child_font and keeps its tvFont view as the label.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.grid_child_font, group, false);
        TextHolder textHolder = new TextHolder(view);
        textHolder.label = view.findViewById(R.id.tvFont);
        return textHolder;
    }
}
