// Stand-in for Play services' app set service binder: answers call 1 on the caller's callback with the id it made, at developer scope.
package com.google.android.gms.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.UUID;

public final class AppSetService extends Binder {
    /**
     * Each instance of this stub makes its own random id, unlike the real app set id, which stays
     * the same across calls and app restarts.
     */
    public final String id = UUID.randomUUID().toString();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
            answer.writeInt(1);
            new Status(0, null, null, null).writeToParcel(answer, 0);
            answer.writeInt(1);
            new zzc(this.id, AppSetIdInfo.SCOPE_DEVELOPER).writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }
}
