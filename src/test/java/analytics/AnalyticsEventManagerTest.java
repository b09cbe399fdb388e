/*
 * Drives AnalyticsEventManager through an SdkBridge and reads back what reached client.events. It
 * checks which origins and event names are dropped, the "_r" flag added to "_ae" events from
 * "clx", registration limited to one listener per known origin, and delivery of events to a "fiam"
 * listener by event name.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.i0_2;

import inappmessaging.EventListenerRegistration;

import measurement.AnalyticsEventManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registration.CallbackHandle;

import support.SdkBridge;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventManagerTest {
    private final i0_2 client = new i0_2();
    private final AnalyticsEventManager manager = new AnalyticsEventManager(new SdkBridge(client, 0));

    /**
     * Builds a single-entry string bundle for event parameters.
     */
    private static Bundle params(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void logEventDropsBlockedAndMarksCrashEngagement() {
        // Events from origin "auto", and "_ae" from "app", are both dropped before reaching the
        // client.
        manager.logEvent("auto", "frame_saved", params("k", "v"));
        manager.logEvent("app", "_ae", params("k", "v"));
        assertTrue(client.events.isEmpty());

        // From "clx", "_ae" passes, with "_r" set to 1 beside the caller's own parameters.
        manager.logEvent("clx", "_ae", params("k", "v"));
        assertEquals(1, client.events.size());
        Bundle logged = client.events.get(0).getBundle("params");
        assertEquals(1L, logged.getLong("_r"));
        assertEquals("v", logged.getString("k"));

        // An ordinary event from "app" passes unchanged, with no "_r".
        manager.logEvent("app", "frame_saved", params("k", "v"));
        assertEquals(2, client.events.size());
        assertFalse(client.events.get(1).getBundle("params").containsKey("_r"));
    }

    @Test
    public void registersOncePerKnownOrigin() {
        Bundle heard = new Bundle();
        CallbackHandle listener = new CallbackHandle(heard, 0, "fiam");
        // Only the first listener for an origin is accepted; "other" and "auto" are refused, while
        // "clx" gets its own registration.
        assertNotNull(manager.registerListener(listener, "fiam"));
        assertNull(manager.registerListener(listener, "fiam"));
        assertNull(manager.registerListener(listener, "other"));
        assertNull(manager.registerListener(listener, "auto"));
        assertNotNull(manager.registerListener(new CallbackHandle(new Bundle(), 0, "clx"), "clx"));
    }

    @Test
    public void fiamListenerHearsTheEventsItAsksFor() {
        Bundle heard = new Bundle();
        manager.registerListener(new CallbackHandle(heard, 0, "fiam"), "fiam");
        ((EventListenerRegistration) manager.registry.get("fiam")).eventNames.add("promo_shown");

        // The listener records each event under its name, so only promo_shown, added to the
        // registration's names, is heard.
        manager.logEvent("app", "promo_shown", params("campaign", "spring"));
        manager.logEvent("app", "frame_saved", params("k", "v"));
        assertEquals("spring", heard.getBundle("promo_shown").getString("campaign"));
        assertFalse(heard.containsKey("frame_saved"));
    }
}
