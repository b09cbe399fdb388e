package support;

import android.os.Parcel;
import android.os.RemoteException;

import appset.AppSetIdTaskCallback;

import binder.ServiceProxy;

import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import eventfilter.MeasurementEventListener;

import serviceclient.ServiceClient;

/**
 * Kind 23 is the app set call body (client is the AppSetIdClientImpl); any other kind bridges to the measurement SDK,
 * whose client is the i0_2.
 */
public final class SdkBridge {
    public final Object client;
    public final int kind;

    public SdkBridge(Object client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    // Kind 23: sends the request with a callback that completes source when the service answers.
    public final void execute(ServiceClient serviceClient, TaskCompletionSource source) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(serviceClient.getServiceDescriptor());
        data.writeStrongBinder(new AppSetIdTaskCallback(source));
        try {
            new ServiceProxy(serviceClient.service.asBinder()).transact(data, 1).recycle();
        } catch (RemoteException e) {
            source.setException(e);
        }
    }

    public final void registerEventListener(MeasurementEventListener listener) {
        ((i0_2) this.client).addListener(listener);
    }
}
