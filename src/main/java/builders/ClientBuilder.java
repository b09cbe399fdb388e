package builders;

import android.content.Context;

import appset.AppSetServiceClient;

import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.i_2;

import serviceclient.ClientConfig;
import serviceclient.ServiceClient;

/**
 * Builds an API's service client; kind 1, the only one, builds the app set client.
 */
public final class ClientBuilder {
    public ClientBuilder(int kind) {
    }

    public ServiceClient build(Context context, d_2 callbacks, i_2 failedListener) {
        return new AppSetServiceClient(context, context.getMainLooper(), 0, new ClientConfig(), callbacks, failedListener);
    }
}
