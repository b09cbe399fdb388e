package widgets;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Views of the preview screen (layout activity_preview).
 */
public final class PreviewBinding {
    public final ConstraintLayout root;
    public final LinearLayout bannerContainer;
    public final ImageView backButton;
    public final ZoomageView zoomageView;
    public final ImageView deleteButton;

    // The header and title are required by the layout but nothing reads them later.
    public PreviewBinding(ConstraintLayout root, LinearLayout bannerLayout, ImageView backImage,
            ConstraintLayout headerLayout, TextView titleText, ZoomageView zoomageView, ImageView deleteImage) {
        this.root = root;
        this.bannerContainer = bannerLayout;
        this.backButton = backImage;
        this.zoomageView = zoomageView;
        this.deleteButton = deleteImage;
    }
}
