package preview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Views of the single-image screen (layout activity_show_images).
 */
public final class ShowImagesBinding {
    public final LinearLayout adContainer;
    public final ImageView backButton;
    public final ZoomageView imageView;
    public final ImageView deleteButton;

    // The root, header icon, header and texts are required by the layout but nothing reads them
    // later.
    public ShowImagesBinding(ConstraintLayout root, LinearLayout adLayout, ImageView backButton, ImageView topIcon,
            ZoomageView imageView, ConstraintLayout header, TextView titleText, TextView subtitleText,
            ImageView deleteButton) {
        this.adContainer = adLayout;
        this.backButton = backButton;
        this.imageView = imageView;
        this.deleteButton = deleteButton;
    }
}
