// Stand-in for the measurement client's String-keyed request: kind 0 resets the kept data, kind 1 logs an ad unit's exposure end.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class o0_2 implements Runnable {
    private final i0_2 client;
    private final String value;
    private final int kind;

    public o0_2(i0_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            Bundle params = new Bundle();
            params.putString("ad_unit_id", this.value);
            this.client.log("auto", "ad_exposure", params);
            return;
        }
        // A reset forgets the app instance id (a new one is made on the next request) and all that was logged or set;
        // registered listeners stay.
        this.client.appInstanceId = null;
        this.client.screenName = null;
        this.client.screenClass = null;
        this.client.events.clear();
        this.client.conditionalProperties.clear();
        this.client.defaultParams.clear();
    }
}
