package adhandlers;

import adsclient.InitListener;

import android.util.Log;

/**
 * Told when the Mobile Ads initialization has finished. The ad loads do not wait for it, so it
 * only logs.
 */
public final class InitCompleteListener implements InitListener {
    @Override
    public final void onInitializationComplete() {
        Log.d("InitCompleteListener", "Mobile Ads initialization complete");
    }
}
