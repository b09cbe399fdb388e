package contexthelpers;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
 */
public final class ConstantsHolder {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
