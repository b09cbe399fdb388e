// Stand-in for the measurement client's conditional user property request: sets the property under its name and prefix.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Objects;

public final class l0_2 implements Runnable {
    private final i0_2 client;
    private final String name;
    private final String prefix;
    private final Bundle property;

    // Kind 1, the only one sent, sets the property.
    public l0_2(i0_2 client, String name, String prefix, Bundle property, int kind) {
        this.client = client;
        this.name = name;
        this.prefix = prefix;
        this.property = property;
    }

    @Override
    public void run() {
        Bundle entry = this.property == null ? new Bundle() : new Bundle(this.property);
        entry.putString("name", this.name);
        entry.putString("prefix", this.prefix);
        // Setting the same name and prefix again replaces the earlier property.
        this.client.conditionalProperties.removeIf(p -> Objects.equals(p.getString("name"), this.name) && Objects.equals(p.getString("prefix"), this.prefix));
        this.client.conditionalProperties.add(entry);
    }
}
