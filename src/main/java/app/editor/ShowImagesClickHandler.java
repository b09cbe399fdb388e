/*
 * Handles two kinds of click on the image screen. Action 0 goes back. Any other value opens the
 * option menu, anchored on the clicked view.
 */
package app.editor;

import android.view.View;
import android.widget.PopupMenu;

import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.ShowImages;

public final class ShowImagesClickHandler implements View.OnClickListener {
    public final int action;
    public final ShowImages activity;

    public ShowImagesClickHandler(ShowImages showImages, int action2) {
        this.action = action2;
        this.activity = showImages;
    }

    @Override
    public final void onClick(View view) {
        ShowImages showImages = this.activity;
        switch (this.action) {
            case 0:
                showImages.onBackPressed();
                return;
            default:
                PopupMenu popupMenu = new PopupMenu(showImages, view);
                popupMenu.inflate(R.menu.show_images_option_menu);
                // Any non-zero mode makes MenuItemHandler cast this listener to
                // ShowImagesClickHandler and use its activity for sharing and deleting.
                popupMenu.setOnMenuItemClickListener(new MenuItemHandler(this, 1));
                popupMenu.show();
                return;
        }
    }
}
