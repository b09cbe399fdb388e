/*
 * Receives a binder callback that carries an App Set ID result and completes the task held by the
 * AppSetIdTaskCallback subclass. onTransact passes every call to handleTransaction. That method
 * accepts only code 1, reads an optional Status and an optional zzc, and turns them into a task
 * result or a task exception.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import apiclient.ResolvableException;
import apiclient.ServiceApiException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {
    public final boolean handleTransaction(int i10, Parcel parcel, Parcel parcel2, int i11) throws RemoteException {
        AppSetIdInfo appSetIdInfo;
        // Codes up to 0xFFFFFF are call transactions, so their interface token must match the
        // descriptor. Higher codes go to Binder's own handling first, and if that declines, the
        // check below returns false.
        if (i10 <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i10, parcel, parcel2, i11)) {
            return true;
        }
        if (i10 != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int i12 = ParcelHelper.marker;
        // Each parcelable is written after an int flag: 0 means null, and any other value means
        // the object follows.
        Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        Parcelable.Creator<zzc> creator2 = zzc.CREATOR;
        zzc appSetInfo = parcel.readInt() == 0 ? null : creator2.createFromParcel(parcel);
        // The cast assumes every instance of this stub is an AppSetIdTaskCallback; any other
        // subclass throws ClassCastException here.
        AppSetIdTaskCallback callback = (AppSetIdTaskCallback) this;
        if (appSetInfo == null) {
            appSetIdInfo = null;
        } else {
            appSetIdInfo = new AppSetIdInfo(appSetInfo.zzb(), appSetInfo.zza());
        }
        int i13 = status.b;
        TaskCompletionSource taskCompletionSource = callback.taskSource;
        // A status code of 0 or below sets the result, even when appSetIdInfo is null. A positive
        // code fails the task: with ResolvableException when field d is non-null, and with
        // ServiceApiException otherwise.
        if (i13 <= 0) {
            taskCompletionSource.setResult(appSetIdInfo);
        } else if (status.d != null) {
            taskCompletionSource.setException(new ResolvableException(status));
        } else {
            taskCompletionSource.setException(new ServiceApiException(status));
        }
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i10, Parcel parcel, Parcel parcel2, int i11) throws RemoteException {
        return handleTransaction(i10, parcel, parcel2, i11);
    }
}
