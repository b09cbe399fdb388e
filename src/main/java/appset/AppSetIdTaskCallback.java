/*
 * Completes its task source through the inherited handleTransaction. The constructor registers
 * this object as the local IAppSetIdCallback interface.
 */
package appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdTaskCallback extends AppSetIdCallbackStub {
    public final TaskCompletionSource taskSource;

    public AppSetIdTaskCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
