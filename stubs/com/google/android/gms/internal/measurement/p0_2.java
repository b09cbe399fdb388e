// Stand-in for the measurement client's String lookup request: answers from the client into the receiver.
package com.google.android.gms.internal.measurement;

public final class p0_2 implements Runnable {
    private final i0_2 client;
    private final T_2 receiver;
    private final int kind;

    public p0_2(i0_2 client, T_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        // 4: app instance id, made if there is none; 2: screen name; 1: screen class; 0: the id only if already made.
        switch (this.kind) {
            case 4:
                this.receiver.deliver(this.client.appInstanceId());
                break;
            case 2:
                this.receiver.deliver(this.client.screenName);
                break;
            case 1:
                this.receiver.deliver(this.client.screenClass);
                break;
            default:
                this.receiver.deliver(this.client.appInstanceId);
                break;
        }
    }
}
