package eventfilter;

import android.os.Bundle;

import java.util.Collections;
import java.util.Set;

/**
 * Which connector events reach the measurement SDK.
 */
public final class EventFilter {
    // "auto" is the SDK's own origin: no connector may log under it or listen as it.
    public static final Set<String> BLOCKED_ORIGINS = Collections.singleton("auto");

    private EventFilter() {
    }

    // Params are valid when there is a bundle and each entry has a name and a String, number or boolean value.
    public static boolean hasValidParams(Bundle bundle, String name) {
        if (bundle == null) {
            return false;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (key == null || key.isEmpty() || !(value instanceof String || value instanceof Number || value instanceof Boolean)) {
                return false;
            }
        }
        return true;
    }

    // An event needs a name; internal names (starting with "_") are allowed only from "clx" and "fiam".
    public static boolean isAllowedEvent(String origin, String name, Bundle bundle) {
        if (name == null || name.isEmpty()) {
            return false;
        }
        return !name.startsWith("_") || "clx".equals(origin) || "fiam".equals(origin);
    }
}
