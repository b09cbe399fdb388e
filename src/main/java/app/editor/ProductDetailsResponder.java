package app.editor;

import android.widget.Toast;

import com.rennerel.baby_frames.MainActivity;

import java.util.List;

import U0.h_2;
import U0.m_2;

/**
 * Hears the answer to the info dialog's product query. With the product's details it starts the
 * purchase flow; any answer that buys nothing (an error with no details, or the flow's own answer)
 * is shown to the user.
 */
public final class ProductDetailsResponder {
    public final MainActivity activity;

    public ProductDetailsResponder(MainActivity activity) {
        this.activity = activity;
    }

    public final void c(h_2 result, List details) {
        h_2 answer = details.isEmpty() ? result
                : this.activity.billingClient.launchBillingFlow((m_2) details.get(0));
        if (answer.responseCode != 0) {
            Toast.makeText(this.activity, answer.debugMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
