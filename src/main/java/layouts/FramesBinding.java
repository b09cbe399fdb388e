package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the Frames screen (layout activity_frames).
 */
public final class FramesBinding {
    public final ConstraintLayout root;
    public final LinearLayout adContainer;

    // The header views and texts are required by the layout but nothing reads them later.
    public FramesBinding(ConstraintLayout root, LinearLayout adContainer, ImageView headerIcon,
            ImageView headerIconEnd, ConstraintLayout headerLayout, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.adContainer = adContainer;
    }
}
