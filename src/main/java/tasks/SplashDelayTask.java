package tasks;

import android.content.Intent;

import com.rennerel.baby_frames.MainActivity;
import com.rennerel.baby_frames.Splash;

/**
 * Leaves the splash for the home screen. Posted after the timed wait of a purchased start
 * (action 5) and once consent allows ads (action 23); both end the same way.
 */
public final class SplashDelayTask implements Runnable {
    public final Splash splash;

    public SplashDelayTask(Splash splash, int action) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        Splash splash = this.splash;
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
