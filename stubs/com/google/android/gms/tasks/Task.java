// Stand-in for Google Play services' Task: a result that completes once, success or failure, and runs its listeners then.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    final boolean complete(T value, Exception error) {
        List<OnCompleteListener<T>> toRun;
        synchronized (this) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
            this.exception = error;
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (OnCompleteListener<T> listener : toRun) {
            listener.onComplete(this);
        }
        return true;
    }

    public synchronized boolean isSuccessful() {
        return this.complete && this.exception == null;
    }

    public synchronized T getResult() {
        if (!this.complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (this.exception != null) {
            // Wraps the failure in a plain RuntimeException, unlike Play services, which throws
            // RuntimeExecutionException.
            throw new RuntimeException(this.exception);
        }
        return this.result;
    }

    public synchronized Exception getException() {
        return this.exception;
    }

    /**
     * Runs the listener at once on the caller's thread if already complete, else later on the
     * completing thread; Play services posts it to the main thread.
     */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!this.complete) {
                this.listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    // Runs once this task completes, either way; the returned task mirrors the one the continuation gives back.
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        addOnCompleteListener(done -> {
            Task<R> next;
            try {
                next = continuation.then(done);
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            if (next == null) {
                source.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            next.addOnCompleteListener(n -> {
                if (n.getException() != null) {
                    source.setException(n.getException());
                } else {
                    source.setResult(n.result);
                }
            });
        });
        return source.getTask();
    }
}
