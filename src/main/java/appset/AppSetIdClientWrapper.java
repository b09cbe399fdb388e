/*
 * Wraps an AppSetIdClientImpl and one AppSetIdStorage shared by the whole process. getAppSetIdInfo
 * passes the request to the client and chains a TaskContinuation built with this wrapper.
 */
package appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import continuations.TaskContinuation;

import playservices.PlayServicesChecker;

public final class AppSetIdClientWrapper implements AppSetIdClient {
    public final AppSetIdClientImpl client;
    public final AppSetIdStorage storage;

    public AppSetIdClientWrapper(Context context) {
        PlayServicesChecker checker = PlayServicesChecker.INSTANCE;
        this.client = new AppSetIdClientImpl(context, checker);
        AppSetIdStorage appSetIdStorage;
        // Lazily creates the shared storage instance.
        synchronized (AppSetIdStorage.class) {
            if (AppSetIdStorage.instance == null) {
                // The application context is stored rather than the caller's context, so the
                // long-lived instance keeps no reference to the caller's context.
                AppSetIdStorage.instance = new AppSetIdStorage(context.getApplicationContext());
            }
            appSetIdStorage = AppSetIdStorage.instance;
        }
        this.storage = appSetIdStorage;
    }

    @Override
    public final Task getAppSetIdInfo() {
        return this.client.getAppSetIdInfo().continueWithTask(new TaskContinuation(this, 25));
    }
}
