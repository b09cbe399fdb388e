/*
 * Handles two kinds of click on the preview screen. Action 0 goes back. Any other value opens the
 * preview option menu, anchored on the clicked view.
 */
package app.editor;

import android.view.View;
import android.widget.PopupMenu;

import com.rennerel.baby_frames.PreviewActivity;
import com.rennerel.baby_frames.R;

public final class PreviewClickHandler implements View.OnClickListener {
    public final int action;
    public final PreviewActivity activity;

    public PreviewClickHandler(PreviewActivity activity2, int action2) {
        this.action = action2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        PreviewActivity previewActivity = this.activity;
        switch (this.action) {
            case 0:
                previewActivity.onBackPressed();
                return;
            default:
                PopupMenu popupMenu = new PopupMenu(previewActivity, view);
                popupMenu.inflate(R.menu.preview_option_menu);
                // MenuItemHandler mode 0 casts its listener to PreviewClickHandler, so this
                // pairing of mode and class must stay.
                popupMenu.setOnMenuItemClickListener(new MenuItemHandler(this, 0));
                popupMenu.show();
                return;
        }
    }
}
