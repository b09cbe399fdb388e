package eventfilter;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.i0_2;

import crashreporting.CrashEventRegistration;

import inappmessaging.EventListenerRegistration;

import java.util.Set;

/**
 * Hears every event the measurement SDK logs. Kind 0 serves an EventListenerRegistration ("fiam") and passes on only
 * the events whose names it asks for; kind 1 serves a CrashEventRegistration ("clx") and passes on all of them.
 */
public final class MeasurementEventListener implements i0_2.EventListener {
    private final Object registration;
    private final int kind;

    public MeasurementEventListener(Object registration, int kind) {
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        if (this.kind == 0) {
            EventListenerRegistration listenerRegistration = (EventListenerRegistration) this.registration;
            // The names are set just after the listener is registered, so an event may come before them.
            Set<String> names = listenerRegistration.eventNames;
            if (names != null && names.contains(name)) {
                listenerRegistration.listener.onEvent(name, params);
            }
        } else {
            ((CrashEventRegistration) this.registration).callback.onEvent(name, params);
        }
    }
}
