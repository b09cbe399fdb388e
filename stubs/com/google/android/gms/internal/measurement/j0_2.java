// Stand-in for the measurement client's default event parameters request: replaces the parameters added to each event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class j0_2 implements Runnable {
    private final i0_2 client;
    private final Bundle params;

    // Kind 0, the only one sent, sets the defaults.
    public j0_2(i0_2 client, Bundle params, int kind) {
        this.client = client;
        this.params = params;
    }

    @Override
    public void run() {
        this.client.defaultParams.clear();
        if (this.params != null) {
            this.client.defaultParams.putAll(this.params);
        }
    }
}
