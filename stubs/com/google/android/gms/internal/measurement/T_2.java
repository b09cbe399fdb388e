// Stand-in for the measurement client's result receiver: one answer is delivered into it and read back within a wait.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class T_2 {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private volatile Bundle result;

    // The answer travels under "r".
    void deliver(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        this.result = bundle;
        this.delivered.countDown();
    }

    // Null when nothing was delivered within the wait.
    public Bundle B(long millis) {
        try {
            this.delivered.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this.result;
    }

    public static Object M(Bundle result, Class<?> type) {
        Object value = result == null ? null : result.get("r");
        return type.isInstance(value) ? value : null;
    }
}
