package playservices;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Checks the installed Play services package.
 */
public final class PlayServicesChecker {
    public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();
    public static final String PACKAGE = "com.google.android.gms";

    // 0 when the package is installed at minVersion or later, 2 when it is older, 1 when it is missing.
    public int checkAvailability(Context context, int minVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
            return info.versionCode >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
