package com.google.android.gms.internal.ads;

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
 * View binding of the home layout (0x7f0d001e). The root is the drawer layout, so it arrives
 * twice. c is also the content layout that the drawer-layout click shows again.
 */
public final class ne {
    public final LinearLayout c;
    public final NavigationView d;
    public final Toolbar f;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout h;
    public final RecyclerView i;
    public final ImageView j;
    public final View overlayView;

    public ne(DrawerLayout root, LinearLayout bannerContainer, NavigationView navigationView, Toolbar toolbar,
            CoordinatorLayout coordinatorLayout, DrawerLayout drawer, RecyclerView recyclerView, ImageView menuButton,
            TextView headerText, View bottomView) {
        this.c = bannerContainer;
        this.d = navigationView;
        this.f = toolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.h = drawer;
        this.i = recyclerView;
        this.j = menuButton;
        this.overlayView = bottomView;
    }
}
