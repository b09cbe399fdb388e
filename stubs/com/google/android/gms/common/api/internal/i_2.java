// Stand-in for Play services' connection-failed listener: told why a service client could not connect.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public interface i_2 {
    void onConnectionFailed(Status status);
}
