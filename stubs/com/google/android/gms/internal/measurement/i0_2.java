// Stand-in for Google's measurement client: keeps what it is told in memory and answers from that; requests run in order on the caller's thread.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class i0_2 {
    // Told of every event as it is logged.
    public interface EventListener {
        void onEvent(String origin, String name, Bundle params);
    }

    // Each logged event as a Bundle: "origin", "name" and "params" (the default parameters with the event's own on top).
    public final List<Bundle> events = new ArrayList<>();
    final List<EventListener> listeners = new ArrayList<>();
    final List<Bundle> conditionalProperties = new ArrayList<>();
    final Bundle defaultParams = new Bundle();
    String appInstanceId;
    String screenName;
    String screenClass;
    private final AtomicLong lastEventId = new AtomicLong(System.currentTimeMillis());

    public synchronized void f(Runnable request) {
        request.run();
    }

    public long b() {
        return this.lastEventId.incrementAndGet();
    }

    // Conditional properties whose name matches (null matches any) and whose prefix starts with the given one.
    public synchronized List<Bundle> d(String name, String prefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : this.conditionalProperties) {
            if ((name == null || name.equals(property.getString("name"))) && (prefix == null || String.valueOf(property.getString("prefix")).startsWith(prefix))) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    public int a(String origin) {
        // The measurement service's limit of user properties, the same for every origin.
        return 25;
    }

    // A conditional property that is set applies at once here, so the user properties are its matching names and
    // "value"s; names starting with "_" are internal.
    public synchronized Map<String, Object> e(String name, String prefix, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Bundle property : d(name, prefix)) {
            String propertyName = property.getString("name");
            if (includeInternal || !String.valueOf(propertyName).startsWith("_")) {
                found.put(propertyName, property.get("value"));
            }
        }
        return found;
    }

    synchronized String appInstanceId() {
        if (this.appInstanceId == null) {
            this.appInstanceId = UUID.randomUUID().toString();
        }
        return this.appInstanceId;
    }

    void log(String origin, String name, Bundle params) {
        Bundle merged = new Bundle(this.defaultParams);
        if (params != null) {
            merged.putAll(params);
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", merged);
        this.events.add(event);
        if ("screen_view".equals(name)) {
            this.screenName = merged.getString("screen_name");
            this.screenClass = merged.getString("screen_class");
        }
        for (EventListener listener : new ArrayList<>(this.listeners)) {
            listener.onEvent(origin, name, merged);
        }
    }

    public synchronized void addListener(EventListener listener) {
        this.listeners.add(listener);
    }
}
