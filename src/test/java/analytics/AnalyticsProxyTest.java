/*
 * Checks AnalyticsProxy against a client that records logged events. The app instance id is
 * created on first request and kept until reset, default parameters are merged into each logged
 * event, and a conditional user property is listed by name and reported as a user property.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.i0_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsProxyTest {
    private final i0_2 client = new i0_2();
    private final AnalyticsProxy proxy = new AnalyticsProxy(client);

    @Test
    public void appInstanceIdIsStableUntilReset() {
        // The cached getter returns null before getAppInstanceId has created an id.
        assertNull(proxy.getCachedAppInstanceId());
        String id = proxy.getAppInstanceId();
        assertNotNull(id);
        assertEquals(id, proxy.getAppInstanceId());
        assertEquals(id, proxy.getCachedAppInstanceId());

        // Resetting drops the cached id, and the next request makes a different one.
        proxy.resetAnalyticsData("app");
        assertNull(proxy.getCachedAppInstanceId());
        String next = proxy.getAppInstanceId();
        assertNotNull(next);
        assertNotEquals(id, next);
    }

    @Test
    public void defaultParametersJoinLoggedEvents() {
        Bundle defaults = new Bundle();
        defaults.putString("level", "easy");
        proxy.setDefaultEventParameters(defaults);
        Bundle params = new Bundle();
        params.putLong("count", 3L);
        // The logged bundle holds origin, name and a params bundle that combines the defaults with
        // the call's own values.
        proxy.logEvent("app", "frame_saved", params);

        Bundle event = client.events.get(client.events.size() - 1);
        assertEquals("app", event.getString("origin"));
        assertEquals("frame_saved", event.getString("name"));
        assertEquals("easy", event.getBundle("params").getString("level"));
        assertEquals(3L, event.getBundle("params").getLong("count"));
    }

    @Test
    public void setConditionalUserPropertyIsListed() {
        Bundle property = new Bundle();
        property.putString("value", "premium");
        proxy.setConditionalUserProperty("tier", "app", property);

        // Listing is filtered by property name, so "other" finds nothing.
        List<?> listed = proxy.getConditionalUserProperties("tier", null);
        assertEquals(1, listed.size());
        assertEquals("premium", ((Bundle) listed.get(0)).getString("value"));
        assertEquals(0, proxy.getConditionalUserProperties("other", null).size());
        // getUserProperties maps the property name to its "value".
        assertEquals("premium", proxy.getUserProperties(null, null, false).get("tier"));
    }
}
