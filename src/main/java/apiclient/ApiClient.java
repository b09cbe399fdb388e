package apiclient;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import playservices.ApiFeature;

import serviceclient.ServiceClient;

import support.ApiDescriptor;

/**
 * Base of a Play services API client. Calls wait for the API's service client to connect, then run in order; when it
 * cannot connect they fail with its status, and the next call connects anew.
 */
public abstract class ApiClient implements d_2, i_2 {
    private final Context context;
    private final ApiDescriptor api;
    private final Map<TaskCompletionSource, k_2> pending = new LinkedHashMap<>();
    private ServiceClient serviceClient;

    protected ApiClient(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        // The binding outlives any one screen, so it is made on the application.
        this.context = context.getApplicationContext();
        this.api = api;
    }

    // mode orders reads and writes among calls in Play services; one connection running calls in order needs none.
    protected final Task executeTask(int mode, k_2 call) {
        TaskCompletionSource source = new TaskCompletionSource();
        ServiceClient connected = null;
        ServiceClient toConnect = null;
        synchronized (this) {
            if (this.serviceClient != null && this.serviceClient.service != null) {
                connected = this.serviceClient;
            } else {
                this.pending.put(source, call);
                if (this.serviceClient == null) {
                    this.serviceClient = toConnect = this.api.builder.build(this.context, this, this);
                }
            }
        }
        if (connected != null) {
            run(connected, call, source);
        } else if (toConnect != null) {
            toConnect.connect();
        }
        return source.getTask();
    }

    @Override
    public final void onConnected() {
        ServiceClient connected;
        Map<TaskCompletionSource, k_2> calls;
        synchronized (this) {
            connected = this.serviceClient;
            calls = new LinkedHashMap<>(this.pending);
            this.pending.clear();
        }
        for (Map.Entry<TaskCompletionSource, k_2> entry : calls.entrySet()) {
            run(connected, entry.getValue(), entry.getKey());
        }
    }

    @Override
    public final void onConnectionFailed(Status status) {
        ArrayList<TaskCompletionSource> sources;
        synchronized (this) {
            this.serviceClient = null;
            sources = new ArrayList<>(this.pending.keySet());
            this.pending.clear();
        }
        for (TaskCompletionSource source : sources) {
            source.setException(new ServiceApiException(status));
        }
    }

    // A call runs only when the client offers each feature it requires, at that version or later.
    private void run(ServiceClient client, k_2 call, TaskCompletionSource source) {
        for (ApiFeature required : (ApiFeature[]) call.b) {
            boolean offered = false;
            for (ApiFeature feature : client.getApiFeatures()) {
                offered |= feature.name.equals(required.name) && feature.version >= required.version;
            }
            if (!offered) {
                source.setException(new ServiceApiException(new Status(17, this.api.name + ": missing " + required.name, null, null)));
                return;
            }
        }
        call.e.execute(client, source);
    }
}
