// Stand-in for Play services' Status: a call's result code (b, 0 or below is success), message (c), resolution (d) and cause (e).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString(), PendingIntent.readPendingIntentOrNullFromParcel(in), in.readParcelable(Status.class.getClassLoader()));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
    public final int b;
    public final String c;
    public final PendingIntent d;
    public final Parcelable e;

    public Status(int code, String message, PendingIntent resolution, Parcelable cause) {
        this.b = code;
        this.c = message;
        this.d = resolution;
        this.e = cause;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as plain values in order, while Play services' Status writes its
     * SafeParcel layout with field headers, so their parcels do not match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.b);
        dest.writeString(this.c);
        PendingIntent.writePendingIntentOrNullToParcel(this.d, dest);
        dest.writeParcelable(this.e, flags);
    }
}
