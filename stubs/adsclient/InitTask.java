// Stand-in for the Mobile Ads SDK's background initialization task: runs the initializer on an executor thread.
package adsclient;

import android.content.Context;

public final class InitTask implements Runnable {
    public final MobileAdsInitializer initializer;
    public final Context context;

    // The int names the executor that queued the task; both run the same initialization.
    public InitTask(MobileAdsInitializer initializer, Context context, int executor) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.startInitialization(context);
    }
}
