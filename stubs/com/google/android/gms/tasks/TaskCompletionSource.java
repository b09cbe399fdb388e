// Stand-in for Google Play services' TaskCompletionSource: the producer side that completes its Task once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return this.task;
    }

    public void setResult(T result) {
        if (!this.task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!this.task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
