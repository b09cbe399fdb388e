// Stand-in for Play Core's connection to the Play Store's update service: the stand-in service answers from its state, on the main thread.
package g3;

import android.os.Handler;
import android.os.Looper;

public final class p_2 {
    public static final int AVAILABLE = 2;
    public static final int DOWNLOADED = 11;
    // This app's update as the stand-in Play Store knows it: none (0) unless a test sets AVAILABLE or DOWNLOADED.
    public static int state;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler a() {
        return this.handler;
    }
}
