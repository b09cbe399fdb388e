// Stand-in for appcompat's AppCompatActivity: a plain Activity that owns the compat delegate (its action bar).
package support;

import android.app.Activity;

import uikit.ActivityDelegate;

public class CompatActivity extends Activity {
    private ActivityDelegate delegate;

    public ActivityDelegate getDelegate() {
        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }
        return delegate;
    }
}
