// Stand-in for appcompat's ActionBarDrawerToggle: follows the drawer and, while its indicator is on, shows an arrow icon that turns with it.
package uikit;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rennerel.baby_frames.R;

import drawables.ArrowIconDrawable;

public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToggleHost host;
    public final ArrowIconDrawable arrowDrawable;
    // The icon the toolbar had before the toggle, restored when the indicator is turned off.
    public final Drawable homeIcon;
    public final int openDescription = R.string.drawer_open;
    public final int closeDescription = R.string.drawer_close;
    public boolean indicatorEnabled = true;
    public boolean warnedNoIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.host = new ToggleHost(toolbar);
        this.homeIcon = toolbar.getNavigationIcon();
        this.arrowDrawable = new ArrowIconDrawable(activity);
    }

    public void setPosition(float position) {
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        if (indicatorEnabled) {
            host.setIcon(arrowDrawable, closeDescription);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        if (indicatorEnabled) {
            host.setIcon(arrowDrawable, openDescription);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
