package navigation;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.rennerel.baby_frames.Frames;
import com.rennerel.baby_frames.MainActivity;
import com.rennerel.baby_frames.R;
import com.rennerel.baby_frames.SavedImage;

/**
 * The home drawer's items: the saved-images grid and the Frames screen, which nothing else opens.
 */
public final class DrawerMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public DrawerMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Class screen = item.getItemId() == R.id.navSavedImages ? SavedImage.class : Frames.class;
        activity.startActivity(new Intent(activity, screen));
        // The drawer is closed so that it is shut when the user comes back.
        activity.binding.drawerLayout.closeDrawers();
        return true;
    }
}
