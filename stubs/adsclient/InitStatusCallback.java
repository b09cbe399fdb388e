// Stand-in for the Mobile Ads SDK's initialization status callback: marks the run finished and calls the queued listeners.
package adsclient;

import java.util.ArrayList;

public final class InitStatusCallback {
    public final MobileAdsInitializer initializer;

    public InitStatusCallback(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitialized() {
        ArrayList<InitListener> queued;
        synchronized (initializer.lock) {
            initializer.isInitializing = false;
            initializer.isInitialized = true;
            queued = new ArrayList<>(initializer.listeners);
            initializer.listeners.clear();
        }
        for (InitListener listener : queued) {
            listener.onInitializationComplete();
        }
    }
}
