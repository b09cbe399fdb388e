package registration;

import android.os.Bundle;

/**
 * Kind 5 is the handle AnalyticsEventManager returns for a registration: it keeps the manager (owner) and the origin
 * key. Kind 0 is a listener: each event it hears is kept in the Bundle given as owner, under the event's name.
 */
public final class CallbackHandle {
    public final Object owner;
    public final int kind;
    public final String origin;

    public CallbackHandle(Object owner, int kind, String origin) {
        this.owner = owner;
        this.kind = kind;
        this.origin = origin;
    }

    public void onEvent(String name, Bundle params) {
        if (this.kind == 0) {
            ((Bundle) this.owner).putBundle(name, params);
        }
    }
}
