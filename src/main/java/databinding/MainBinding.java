/*
 * Holds the home screen's views in final fields set once by the constructor, so callers reach them
 * without searching the layout. Two of the ten arguments, the root and the header text, are taken
 * only to match the layout and are not kept.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * The home screen's views (layout activity_main). The root is the drawer layout, so it arrives
 * twice. adContainer is also the content layout that the drawer-layout click shows again.
 */
public final class MainBinding {
    public final LinearLayout adContainer;
    public final NavigationView navigationView;
    public final Toolbar toolbar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Comes from the separate drawer argument, not from root; DrawerMenuListener closes it after
     * starting a screen.
     */
    public final DrawerLayout drawerLayout;
    public final RecyclerView frameList;
    public final ImageView menuButton;
    public final View overlayView;

    public MainBinding(DrawerLayout root, LinearLayout bannerContainer, NavigationView navigationView, Toolbar toolbar,
            CoordinatorLayout coordinatorLayout, DrawerLayout drawer, RecyclerView recyclerView, ImageView menuButton,
            TextView headerText, View bottomView) {
        this.adContainer = bannerContainer;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawer;
        this.frameList = recyclerView;
        this.menuButton = menuButton;
        // overlayView is filled from the bottomView argument, so when the layout changes, match
        // arguments to fields by position and not by name.
        this.overlayView = bottomView;
    }
}
