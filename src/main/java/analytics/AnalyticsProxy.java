/*
 * Adapts one i0_2 instance to AnalyticsApi, forwarding every call to that stored delegate. Four
 * methods return the delegate's own b, d, a or e result unchanged. The other nine wrap the
 * delegate and their arguments in a new p0_2, s0_2, o0_2, l0_2 or j0_2 object and pass it to f. Of
 * these, the four String getters also give a fresh T_2 to that object and read their answer back
 * from it afterwards.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.s0_2;

import java.util.List;
import java.util.Map;

import common.AnalyticsApi;

public final class AnalyticsProxy implements AnalyticsApi {
    public final i0_2 delegate;

    public AnalyticsProxy(i0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getAppInstanceId() {
        i0_2 client = this.delegate;
        // A fresh receiver is made for each call, and that same instance goes into p0_2 and is
        // then read, so separate calls never share a receiver.
        T_2 receiver = new T_2();
        client.f(new p0_2(client, receiver, 4));
        // B's result is passed with String.class to T_2.M and cast. The four String getters differ
        // only in the p0_2 selector (4 here, then 2, 1 and 0 below) and the argument to B.
        return (String) T_2.M(receiver.B(500), String.class);
    }

    @Override
    public final long generateEventId() {
        return this.delegate.b();
    }

    @Override
    public final String getCurrentScreenName() {
        i0_2 client = this.delegate;
        T_2 receiver = new T_2();
        client.f(new p0_2(client, receiver, 2));
        return (String) T_2.M(receiver.B(500), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        i0_2 client = this.delegate;
        T_2 receiver = new T_2();
        client.f(new p0_2(client, receiver, 1));
        return (String) T_2.M(receiver.B(500), String.class);
    }

    @Override
    public final String getCachedAppInstanceId() {
        i0_2 client = this.delegate;
        T_2 receiver = new T_2();
        client.f(new p0_2(client, receiver, 0));
        // Passes 50 to B where the other three String getters pass 500.
        return (String) T_2.M(receiver.B(50), String.class);
    }

    @Override
    public final List getConditionalUserProperties(String name, String prefix) {
        return this.delegate.d(name, prefix);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.a(origin);
    }

    @Override
    public final Map getUserProperties(String name, String prefix, boolean includeInternal) {
        return this.delegate.e(name, prefix, includeInternal);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        i0_2 client = this.delegate;
        client.f(new s0_2(client, origin, name, bundle));
    }

    @Override
    public final void resetAnalyticsData(String value) {
        i0_2 client = this.delegate;
        // Shares o0_2 with endAdUnitExposure; only the trailing 0 versus 1 tells the two apart.
        client.f(new o0_2(client, value, 0));
    }

    @Override
    public final void setConditionalUserProperty(String name, String prefix, Bundle bundle) {
        i0_2 client = this.delegate;
        client.f(new l0_2(client, name, prefix, bundle, 1));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        i0_2 client = this.delegate;
        client.f(new j0_2(client, bundle, 0));
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        i0_2 client = this.delegate;
        client.f(new o0_2(client, adUnitId, 1));
    }
}
