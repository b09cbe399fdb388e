package gallery;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the saved-images grid screen (layout activity_saved_image).
 */
public final class SavedImageBinding {
    public final LinearLayout adContainer;
    public final ImageView backButton;
    public final RecyclerView imageGrid;

    // The root, header and title are required by the layout but nothing reads them later.
    public SavedImageBinding(ConstraintLayout root, LinearLayout adLayout, ImageView backButton,
            ConstraintLayout header, RecyclerView imageGrid, TextView titleText) {
        this.adContainer = adLayout;
        this.backButton = backButton;
        this.imageGrid = imageGrid;
    }
}
