package app.editor;

import android.app.AlertDialog;

import com.rennerel.baby_frames.MainActivity;
import com.rennerel.baby_frames.R;

/**
 * Install-state listener of the in-app update. Built with MainActivity, so the constructor touches
 * no views; a downloaded update is offered as a restart, whose click completes it.
 */
public final class UpdateListener {
    public final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onStateUpdate(int installStatus) {
        // 11 is the downloaded state. The button gets its own listener so the prompt stays up until
        // the update restarts the app.
        if (installStatus == 11) {
            AlertDialog prompt = new AlertDialog.Builder(this.activity).setMessage(R.string.update_downloaded)
                    .setPositiveButton(R.string.update_restart, null).show();
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MainClickHandler(this.activity, 0));
        }
    }
}
