package measurement;

import android.os.Bundle;

import registration.CallbackHandle;

/**
 * What the "fiam" and "clx" clients may do with the measurement SDK: log events and listen to them.
 */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle bundle);

    CallbackHandle registerListener(CallbackHandle callback, String origin);
}
