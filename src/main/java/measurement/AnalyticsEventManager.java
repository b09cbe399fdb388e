/*
 * Sends analytics events and listener registrations through one SdkBridge. logEvent passes an
 * event on only when EventFilter accepts its origin, name and parameters. registerListener keeps
 * at most one registration for each origin in a concurrent map and returns a CallbackHandle that
 * names the origin.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.s0_2;

import crashreporting.CrashEventRegistration;

import eventfilter.EventFilter;
import eventfilter.MeasurementEventListener;

import inappmessaging.EventListenerRegistration;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import registration.CallbackHandle;

import support.SdkBridge;

public final class AnalyticsEventManager implements AnalyticsConnector {
    public static volatile AnalyticsEventManager instance;
    public final SdkBridge service;
    public final ConcurrentHashMap<String, Object> registry = new ConcurrentHashMap<>();

    public AnalyticsEventManager(SdkBridge service) {
        Objects.requireNonNull(service);
        this.service = service;
    }

    public final void logEvent(String str, String str2, Bundle bundle) {
        if (!EventFilter.BLOCKED_ORIGINS.contains(str) && EventFilter.hasValidParams(bundle, str2) && EventFilter.isAllowedEvent(str, str2, bundle)) {
            // For origin clx and event _ae, _r is set to 1 in the caller's own bundle, so that
            // bundle is changed in place.
            if ("clx".equals(str) && "_ae".equals(str2)) {
                bundle.putLong("_r", 1L);
            }
            // The bridge's client field is cast to i0_2, and its f method gets an s0_2 that
            // carries the origin, name and bundle.
            i0_2 client = (i0_2) this.service.client;
            client.f(new s0_2(client, str, str2, bundle));
        }
    }

    public final CallbackHandle registerListener(CallbackHandle callback, String str) {
        if (!EventFilter.BLOCKED_ORIGINS.contains(str)) {
            Object registration;
            // An existing non-null entry for the origin blocks a second registration and returns
            // null. An empty origin skips this check, but it then matches neither branch below, so
            // it also gets null.
            if (!str.isEmpty() && this.registry.containsKey(str) && this.registry.get(str) != null) {
                return null;
            }
            if ("fiam".equals(str)) {
                // For fiam, the registration stores the callback and the bridge, and wraps itself
                // in a MeasurementEventListener built with 0. It registers that listener with the
                // bridge and starts with an empty set of event names.
                EventListenerRegistration listenerRegistration = new EventListenerRegistration();
                registration = listenerRegistration;
                listenerRegistration.listener = callback;
                listenerRegistration.sdk = this.service;
                MeasurementEventListener eventListener = new MeasurementEventListener(registration, 0);
                listenerRegistration.eventListener = eventListener;
                this.service.registerEventListener(eventListener);
                listenerRegistration.eventNames = new HashSet<>();
            } else if ("clx".equals(str)) {
                registration = new CrashEventRegistration(this.service, callback);
            } else {
                // Any other origin gets no registration, so nothing is stored and the method
                // returns null.
                registration = null;
            }
            if (registration != null) {
                this.registry.put(str, registration);
                // The handle keeps this manager, the value 5 and the origin, which is also the
                // registry key.
                return new CallbackHandle(this, 5, str);
            }
        }
        return null;
    }
}
