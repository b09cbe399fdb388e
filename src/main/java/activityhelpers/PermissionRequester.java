package activityhelpers;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for runtime permissions; the answer comes to the activity's onRequestPermissionsResult.
 */
public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
