// Stand-in for Play Core's update-service calls: 1 completes the update on the stand-in service, 2 runs a call through the holder.
package f3;

import com.google.android.gms.tasks.TaskCompletionSource;

import e2.j_2;

import g3.p_2;

public final class g_2 implements Runnable {
    public final Object owner;
    public final TaskCompletionSource result;
    public final TaskCompletionSource failure;
    public final Object call;
    public final int action;

    // owner is the client (1) or the holder (2); call is the package name (1) or the inner call (2).
    public g_2(Object owner, TaskCompletionSource result, TaskCompletionSource failure, Object call, int action) {
        this.owner = owner;
        this.result = result;
        this.failure = failure;
        this.call = call;
        this.action = action;
    }

    @Override
    public void run() {
        if (this.action == 2) {
            // The stand-in holder is always connected, so the call runs at once.
            try {
                ((Runnable) this.call).run();
            } catch (RuntimeException e) {
                this.failure.setException(e);
            }
            return;
        }
        // Only a downloaded update can be installed (-7: no download present). Installing would
        // restart the app; here the listeners hear it installed (4) and the state clears.
        if (p_2.state != p_2.DOWNLOADED) {
            this.failure.setException(new j_2(-7));
            return;
        }
        p_2.state = 0;
        ((k_2) this.owner).publish(4);
        this.result.setResult(null);
    }
}
