// Stand-in for the drawer toggle's toolbar delegate in appcompat: sets the Toolbar's navigation icon and its description.
package uikit;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToggleHost {
    public final Toolbar toolbar;

    public ToggleHost(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationIconVisible() {
        return toolbar.getNavigationIcon() != null;
    }

    public void setIcon(Drawable icon, int contentDescriptionRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescriptionRes);
    }
}
