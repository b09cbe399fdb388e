// Stand-in for the app set API's feature list: the one feature a call needs, which the client offers.
package com.google.android.gms.appset;

import playservices.ApiFeature;

public final class zze {
    public static final ApiFeature zza = new ApiFeature("app_set_id", 1L);
    public static final ApiFeature[] zzb = {zza};
}
