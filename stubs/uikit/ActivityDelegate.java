// Stand-in for appcompat's activity delegate: keeps the activity's current action bar and rebuilds its options menu.
package uikit;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import support.BaseBar;

public final class ActivityDelegate {
    public final Object host;
    public BaseBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;
    public final WindowCallback windowCallback = new WindowCallback();

    public ActivityDelegate(Activity host) {
        this.host = host;
        this.title = host.getTitle();
    }

    // A theme whose window has its own action bar gets the decor bar; the toolbar cannot replace it.
    public void ensureSubDecor() {
        if (actionBar == null && ((Activity) host).getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            actionBar = new DecorBar();
        }
    }

    public void invalidateOptionsMenu() {
        if (windowCallback.menuCallback != null) {
            windowCallback.menuCallback.run();
        } else {
            ((Activity) host).invalidateOptionsMenu();
        }
    }
}
