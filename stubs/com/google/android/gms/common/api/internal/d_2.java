// Stand-in for Play services' connection callbacks: told when a service client has connected.
package com.google.android.gms.common.api.internal;

public interface d_2 {
    void onConnected();
}
