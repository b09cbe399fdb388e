/*
 * Applies one font when a FontAdapter row is tapped. For the stored index it loads a font resource
 * from the adapter's context and sets it on the preview EditText. It then makes that font the
 * current sticker font on the adapter's StickerView and passes it to the adapter's
 * TypefaceListener. The index-to-font table mirrors FontAdapter.onBindViewHolder entry for entry.
 * Nothing happens if the index is outside 0 to 15 or the adapter's stickerView is null at click
 * time.
 */
package stickers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.rennerel.baby_frames.R;

public final class FontClickListener implements View.OnClickListener {
    /**
     * Adapter fields are read when the click happens, so a StickerView found by a later bind is
     * the one that receives the font.
     */
    public final FontAdapter adapter;
    /**
     * Row position captured at bind time and matched against 0 to 15 in onClick.
     */
    public final int fontIndex;
    /**
     * EditText found by FontAdapter during binding; it shows the chosen font.
     */
    public final EditText preview;

    public FontClickListener(FontAdapter adapter, int fontIndex, EditText preview) {
        this.adapter = adapter;
        this.fontIndex = fontIndex;
        this.preview = preview;
    }

    /**
     * Each matching branch loads the font fresh from resources instead of reusing
     * FontAdapter.currentTypeface, which may belong to a different row.
     */
    @Override
    public final void onClick(View view) {
        FontAdapter adapter = this.adapter;
        int fontIndex2 = this.fontIndex;


        // The ifs are independent, but each tests one fixed index, so at most one branch runs per
        // click. Within a branch the preview and sticker change first and listener is called last,
        // so adapter.listener must be set before any tap.
        if (fontIndex2 == 0 && adapter.stickerView != null) {
            Typeface yeezy_light = ResourcesCompat.getFont(adapter.context, R.font.font_family_5);
            this.preview.setTypeface(yeezy_light);
            adapter.stickerView.setCurrentStickerFont(yeezy_light);
            adapter.listener.onTypefaceSelected(yeezy_light);
        }

        // Index 1 pairs with font_family_6, one above index 0's font_family_5; this offset of five
        // holds through index 8.
        if (fontIndex2 == 1 && adapter.stickerView != null) {
            Typeface yeezy_medium = ResourcesCompat.getFont(adapter.context, R.font.font_family_6);
            this.preview.setTypeface(yeezy_medium);
            adapter.stickerView.setCurrentStickerFont(yeezy_medium);
            adapter.listener.onTypefaceSelected(yeezy_medium);
        }


        if (fontIndex2 == 2 && adapter.stickerView != null) {
            Typeface open_sans_light = ResourcesCompat.getFont(adapter.context, R.font.font_family_7);
            this.preview.setTypeface(open_sans_light);
            adapter.stickerView.setCurrentStickerFont(open_sans_light);

            adapter.listener.onTypefaceSelected(open_sans_light);
        }


        if (fontIndex2 == 3 && adapter.stickerView != null) {
            Typeface medium = ResourcesCompat.getFont(adapter.context, R.font.font_family_8);
            this.preview.setTypeface(medium);
            adapter.stickerView.setCurrentStickerFont(medium);
            adapter.listener.onTypefaceSelected(medium);
        }


        if (fontIndex2 == 4 && adapter.stickerView != null) {
            Typeface bold = ResourcesCompat.getFont(adapter.context, R.font.font_family_9);
            this.preview.setTypeface(bold);
            adapter.stickerView.setCurrentStickerFont(bold);
            adapter.listener.onTypefaceSelected(bold);
        }


        if (fontIndex2 == 5 && adapter.stickerView != null) {
            Typeface italic = ResourcesCompat.getFont(adapter.context, R.font.font_family_10);
            this.preview.setTypeface(italic);
            adapter.stickerView.setCurrentStickerFont(italic);
            adapter.listener.onTypefaceSelected(italic);
        }

        if (fontIndex2 == 6 && adapter.stickerView != null) {
            Typeface light_italic = ResourcesCompat.getFont(adapter.context, R.font.font_family_11);
            this.preview.setTypeface(light_italic);
            adapter.stickerView.setCurrentStickerFont(light_italic);
            adapter.listener.onTypefaceSelected(light_italic);
        }

        if (fontIndex2 == 7 && adapter.stickerView != null) {
            Typeface regular_italic = ResourcesCompat.getFont(adapter.context, R.font.font_family_12);
            this.preview.setTypeface(regular_italic);
            adapter.stickerView.setCurrentStickerFont(regular_italic);
            adapter.listener.onTypefaceSelected(regular_italic);
        }


        if (fontIndex2 == 8 && adapter.stickerView != null) {
            Typeface medium_italic = ResourcesCompat.getFont(adapter.context, R.font.font_family_13);
            this.preview.setTypeface(medium_italic);
            adapter.stickerView.setCurrentStickerFont(medium_italic);
            adapter.listener.onTypefaceSelected(medium_italic);
        }

        // Index 9 loads font_family_15, as position 9 does in FontAdapter; font_family_9 belongs
        // to index 4.
        if (fontIndex2 == 9 && adapter.stickerView != null) {
            Typeface bold_italic = ResourcesCompat.getFont(adapter.context, R.font.font_family_15);
            this.preview.setTypeface(bold_italic);
            adapter.stickerView.setCurrentStickerFont(bold_italic);
            adapter.listener.onTypefaceSelected(bold_italic);
        }

        // Index 10 loads font_family_16, continuing on from index 9's font_family_15.
        if (fontIndex2 == 10 && adapter.stickerView != null) {
            Typeface thin = ResourcesCompat.getFont(adapter.context, R.font.font_family_16);
            this.preview.setTypeface(thin);
            adapter.stickerView.setCurrentStickerFont(thin);
            adapter.listener.onTypefaceSelected(thin);
        }

        if (fontIndex2 == 11 && adapter.stickerView != null) {
            Typeface ultra_light = ResourcesCompat.getFont(adapter.context, R.font.font_family_17);
            this.preview.setTypeface(ultra_light);
            adapter.stickerView.setCurrentStickerFont(ultra_light);
            adapter.listener.onTypefaceSelected(ultra_light);
        }

        // Index 12 falls back to font_family_14 after indices 10 and 11 used 16 and 17, matching
        // the adapter.
        if (fontIndex2 == 12 && adapter.stickerView != null) {
            Typeface extra_bold_italic = ResourcesCompat.getFont(adapter.context, R.font.font_family_14);
            this.preview.setTypeface(extra_bold_italic);
            adapter.stickerView.setCurrentStickerFont(extra_bold_italic);
            adapter.listener.onTypefaceSelected(extra_bold_italic);
        }

        // Indices 13 to 15 use font_family_20, 21 and 23, skipping the numbers in between.
        if (fontIndex2 == 13 && adapter.stickerView != null) {
            Typeface hand_font = ResourcesCompat.getFont(adapter.context, R.font.font_family_20);
            this.preview.setTypeface(hand_font);
            adapter.stickerView.setCurrentStickerFont(hand_font);
            adapter.listener.onTypefaceSelected(hand_font);
        }


        if (fontIndex2 == 14 && adapter.stickerView != null) {
            Typeface hand_font1 = ResourcesCompat.getFont(adapter.context, R.font.font_family_21);
            this.preview.setTypeface(hand_font1);
            adapter.stickerView.setCurrentStickerFont(hand_font1);
            adapter.listener.onTypefaceSelected(hand_font1);
        }

        if (fontIndex2 == 15 && adapter.stickerView != null) {
            Typeface hand_font2 = ResourcesCompat.getFont(adapter.context, R.font.font_family_23);
            this.preview.setTypeface(hand_font2);
            adapter.stickerView.setCurrentStickerFont(hand_font2);
            adapter.listener.onTypefaceSelected(hand_font2);
        }


    }

}
