package stickers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rennerel.baby_frames.EditFrame;
import com.rennerel.baby_frames.ShowImages;
import com.rennerel.baby_frames.StickersView.StickerView;

import editor.ColorCallback;

import java.util.ArrayList;

import sticker.TextOverlay;

/**
 * Click on a list item; the action picks the branch and value is the colour, position or drawable
 * id that the adapter captured.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final Object adapter;
    private final int value;
    private final int action;

    public ItemClickListener(Object adapter, int value, int action) {
        this.adapter = adapter;
        this.value = value;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                // Colour swatch: the colour adapter holds the callback in this field.
                ((ColorCallback) ((DecorAdapter) adapter).stickerView).onColorSelected(value);
                break;
            case 2: {
                // Home grid: opens the editor on the frame at this position.
                ImageAdapter home = (ImageAdapter) adapter;
                home.context.startActivity(new Intent(home.context, EditFrame.class)
                        .putExtra("imageFrame", (Integer) home.images.get(value)));
                break;
            }
            case 3:
                // Editor frame list: the value is the frame's drawable id.
                ((EditFrame) ((PhotoAdapter) adapter).context).binding.frameImage.setImageResource(value);
                break;
            case 4: {
                // Saved grid: shows the picked file; SavedImage reloads when it comes back deleted.
                PhotoAdapter saved = (PhotoAdapter) adapter;
                ((Activity) saved.context).startActivityForResult(new Intent(saved.context, ShowImages.class)
                        .putExtra("image", (String) saved.items.get(value)), 1);
                break;
            }
            case 5: {
                // Sticker list: adds the picked image as a sticker without text.
                DecorAdapter decor = (DecorAdapter) adapter;
                TextOverlay sticker = new TextOverlay();
                sticker.setDrawable(decor.context.getDrawable((Integer) ((ArrayList) decor.items).get(value)));
                ((StickerView) decor.stickerView).addSticker(sticker, 1);
                break;
            }
        }
    }
}
