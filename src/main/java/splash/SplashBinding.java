package splash;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the splash screen (layout activity_splash).
 */
public final class SplashBinding {
    public final ImageView logo;

    // The root, progress bar and app name are required by the layout but nothing reads them later.
    public SplashBinding(ConstraintLayout root, ProgressBar progressBar, ImageView logo, TextView appName) {
        this.logo = logo;
    }
}
