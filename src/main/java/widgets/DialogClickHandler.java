package widgets;

import android.app.Dialog;
import android.view.View;

import com.rennerel.baby_frames.MainActivity;

/**
 * Click listener of the home info dialog; action 2 is its close image. The activity is not needed
 * to close it.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogClickHandler(MainActivity activity, Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 2) {
            dialog.dismiss();
        }
    }
}
