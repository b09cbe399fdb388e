/*
 * Requests App Set ID info through the generic API client. The static API descriptor, named
 * AppSet.API, is built once from a ClientBuilder and a key. Each getAppSetIdInfo call first checks
 * Play services against minimum version 212800000. It then either runs a task built from k_2 or
 * returns a task that has already failed.
 */
package appset;

import android.content.Context;

import apiclient.ApiClient;
import apiclient.ApiOptions;
import apiclient.ApiSettings;
import apiclient.ServiceApiException;

import apikeys.ApiClientKey;

import builders.ClientBuilder;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import playservices.ApiFeature;
import playservices.PlayServicesChecker;

import support.ApiDescriptor;
import support.SdkBridge;

public final class AppSetIdClientImpl extends ApiClient implements AppSetIdClient {
    public static final ApiDescriptor API;
    public final Context context;
    public final PlayServicesChecker apiAvailability;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(1);
        API = new ApiDescriptor("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClientImpl(Context context2, PlayServicesChecker playServicesChecker) {
        super(context2, API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS);
        this.context = context2;
        this.apiAvailability = playServicesChecker;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Only a checker result of 0 goes on to the remote call; any other result takes the
        // failing path below.
        if (this.apiAvailability.checkAvailability(this.context, 212800000) == 0) {
            k_2 callBuilder = new k_2();
            callBuilder.b = new ApiFeature[]{zze.zza};
            callBuilder.e = new SdkBridge(this, 23);
            callBuilder.c = false;
            callBuilder.d = 27601;
            // The fields set above are passed again into a second k_2 constructor, and executeTask
            // gets that instance with 0 as its first argument.
            return executeTask(0, new k_2(callBuilder, (ApiFeature[]) callBuilder.b, callBuilder.c, callBuilder.d));
        }
        // This failure needs no service connection, and the task is already complete when
        // returned. The Status has code 17 and null for its other three arguments.
        return Tasks.forException(new ServiceApiException(new Status(17, null, null, null)));
    }
}
