// Stand-in for the measurement client's log-event request: records the event and tells the listeners.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class s0_2 implements Runnable {
    private final i0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public s0_2(i0_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        this.client.log(this.origin, this.name, this.params);
    }
}
