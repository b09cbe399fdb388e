// Stand-in for Firebase Cloud Messaging's notification keys: a message carries a notification when it has a "gcm.n." title or body.
package notificationparams;

import android.os.Bundle;

public final class NotificationParser {
    // Under the "gcm." prefix, which keeps them out of the message's data map.
    private static final String PREFIX = "gcm.n.";

    private final Bundle bundle;

    public NotificationParser(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotification(Bundle bundle) {
        return bundle.getString(PREFIX + "title") != null || bundle.getString(PREFIX + "body") != null;
    }

    public String getString(String name) {
        return this.bundle.getString(PREFIX + name);
    }
}
