// Stand-in for the Mobile Ads SDK's process-wide initializer: state for one run per process, listeners queued until it ends.
package adsclient;

import adsapi.RequestConfig;

import android.content.Context;

import java.util.ArrayList;

public final class MobileAdsInitializer {
    private static MobileAdsInitializer instance;

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public final RequestConfig requestConfiguration = new RequestConfig();
    public boolean isInitializing;
    public boolean isInitialized;
    public MobileAdsService service;

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    /**
     * Returns a plain flag here; the real SDK reports an InitializationStatus object with a state
     * per adapter.
     */
    public boolean getInitializationStatus() {
        synchronized (lock) {
            return isInitialized;
        }
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new MobileAdsService();
        }
    }

    public void startInitialization(Context context) {
        service.initialize(context);
    }
}
