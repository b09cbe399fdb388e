// Stand-in for the Mobile Ads SDK's full-screen event bridge: shows an ad once as a plain dialog and reports to the listener.
package adclient;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import fullscreen.FullScreenListener;

public final class FullScreenListenerWrapper {
    public FullScreenListener listener;
    private boolean shown;

    public FullScreenListenerWrapper(FullScreenListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, String label) {
        // An ad shows once, and only over a live activity.
        if (shown || activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onFailedToShow();
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText(label + "\n\nTap to close");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.rgb(40, 53, 147));
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOwnerActivity(activity);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismissed();
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onShown();
        }
    }
}
