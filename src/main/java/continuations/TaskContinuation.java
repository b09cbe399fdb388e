package continuations;

import apiclient.ServiceApiException;

import appset.AppSetIdClientWrapper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Runs after a task completes. Kind 25 (owner: AppSetIdClientWrapper) answers a status 17 failure, the app set API
 * being out of reach, from the wrapper's storage; any other outcome is passed on as it is.
 */
public final class TaskContinuation implements Continuation<Object, Task<Object>> {
    private final Object owner;
    private final int kind;

    public TaskContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        Exception error = task.getException();
        if (this.kind == 25 && error instanceof ServiceApiException && ((ServiceApiException) error).status.b == 17) {
            return Tasks.forResult(((AppSetIdClientWrapper) this.owner).storage.getInfo());
        }
        return task;
    }
}
