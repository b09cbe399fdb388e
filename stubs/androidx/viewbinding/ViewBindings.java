// Stand-in for the view-binding lookup helper: finds a view by id under a root.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    // Null when nothing under root has the id; the screens turn that into "Missing required view".
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
