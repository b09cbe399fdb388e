package serviceclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.i_2;

import playservices.ApiFeature;
import playservices.PlayServicesChecker;

/**
 * Binds to one Play services service and holds its interface while connected. Connection and failure are reported to
 * callbacks and failedListener on the main thread. The looper, id and config are not needed by this client.
 */
public abstract class ServiceClient implements ServiceConnection {
    private final Context context;
    private final d_2 callbacks;
    private final i_2 failedListener;
    // The connected service's interface, null until connected; call bodies send through it.
    public volatile IInterface service;

    protected ServiceClient(Context context, Looper looper, int id, ClientConfig config, d_2 callbacks, i_2 failedListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesClientTelemetry();

    public final void connect() {
        Intent intent = new Intent(getStartServiceAction()).setPackage(PlayServicesChecker.PACKAGE);
        if (PlayServicesChecker.INSTANCE.checkAvailability(this.context, getMinApkVersion()) != 0
                || !this.context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            fail("service not found");
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = createServiceInterface(binder);
        if (this.service == null) {
            onNullBinding(name);
        } else {
            this.callbacks.onConnected();
        }
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        this.context.unbindService(this);
        fail("service gave no binder");
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }

    // Code 17: the API cannot be reached.
    private void fail(String why) {
        this.failedListener.onConnectionFailed(new Status(17, getServiceDescriptor() + ": " + why, null, null));
    }
}
