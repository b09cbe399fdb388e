// Stand-in for Play Core's update-service client: has a service holder only where the Play Store's update service resolves, and hands install states to its listeners.
package f3;

import android.content.Context;
import android.content.Intent;

import app.editor.UpdateListener;

import g3.p_2;

import java.util.ArrayList;

import S1.E_2;

public final class k_2 {
    public static final E_2 e = new E_2("AppUpdateService");
    public final p_2 a;
    // Guarded by the manager's lock.
    public final ArrayList<UpdateListener> listeners = new ArrayList<>();

    public k_2(Context context) {
        Intent service = new Intent("com.google.android.play.core.install.BIND_INSTALL_SERVICE").setPackage("com.android.vending");
        this.a = context.getPackageManager().queryIntentServices(service, 0).isEmpty() ? null : new p_2();
    }

    // A download that finished before the listener came is told at once, so the restart is still offered.
    public final void register(UpdateListener listener) {
        this.listeners.add(listener);
        if (p_2.state == p_2.DOWNLOADED) {
            listener.onStateUpdate(p_2.DOWNLOADED);
        }
    }

    public final void unregister(UpdateListener listener) {
        this.listeners.remove(listener);
    }

    final void publish(int installStatus) {
        for (UpdateListener listener : new ArrayList<>(this.listeners)) {
            listener.onStateUpdate(installStatus);
        }
    }
}
