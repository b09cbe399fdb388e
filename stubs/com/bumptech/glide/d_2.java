// Stand-in for the view-binding lookup helper: finds a view by id under a root.
package com.bumptech.glide;

import android.view.View;

public final class d_2 {
    // Null when nothing under root has the id; the screens turn that into "Missing required view".
    public static View d(int id, View root) {
        return root.findViewById(id);
    }
}
