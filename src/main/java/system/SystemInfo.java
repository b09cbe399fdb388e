/*
 * Returns the device's Android API level as Build.VERSION.SDK_INT.
 */
package system;

import android.os.Build;

public final class SystemInfo {
    public static int version() {
        return Build.VERSION.SDK_INT;
    }
}
