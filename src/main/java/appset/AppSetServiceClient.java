/*
 * Configures the connection to the App Set service. It supplies the start action to bind, the
 * interface descriptor, the feature list, client telemetry, and minimum APK version 212800000, the
 * same value that AppSetIdClientImpl checks. createServiceInterface turns the bound IBinder into
 * an AppSetServiceProxy.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.i_2;

import playservices.ApiFeature;

import serviceclient.ClientConfig;
import serviceclient.ServiceClient;

public final class AppSetServiceClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetServiceProxy appSetServiceProxy;
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // queryLocalInterface returns a matching object only when the service lives in this
        // process. In that case it is reused; otherwise the raw binder is wrapped in a new proxy.
        if (queryLocalInterface instanceof AppSetServiceProxy) {
            appSetServiceProxy = (AppSetServiceProxy) queryLocalInterface;
        } else {
            appSetServiceProxy = new AppSetServiceProxy(iBinder);
        }
        return appSetServiceProxy;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return zze.zzb;
    }

    public AppSetServiceClient(Context context, Looper looper, int i10, ClientConfig clientConfig, d_2 callbacks, i_2 failedListener) {
        super(context, looper, i10, clientConfig, callbacks, failedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
