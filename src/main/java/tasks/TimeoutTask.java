package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.rennerel.baby_frames.MainActivity;

import support.AppUpdateState;

/**
 * Posted by MainActivity 30 s after it starts (action 4, the only one): starts the in-app update
 * check, and starts the update flow when an update is available.
 */
public final class TimeoutTask implements Runnable, OnCompleteListener<Boolean> {
    public final MainActivity activity;

    public TimeoutTask(MainActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // The task is never removed, so the home screen may be gone by now.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AppUpdateState appUpdateState = new AppUpdateState(activity);
        activity.listenerHolder = appUpdateState;
        // The registry is guarded by the holder's lock, as onStop takes it to unregister.
        synchronized (appUpdateState) {
            appUpdateState.listenerRegistry.register(activity.receiver);
        }
        appUpdateState.requestUpdateAvailability().addOnCompleteListener(this);
    }

    // A failed check (no Play Store) is taken as no update.
    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful() && task.getResult()) {
            // 100 is MainActivity's REQUEST_CODE_APP_UPDATE; onActivityResult shows "Cancel" for a
            // flow that did not finish.
            this.activity.listenerHolder.startUpdateFlowForResult(this.activity, 100);
        }
    }
}
