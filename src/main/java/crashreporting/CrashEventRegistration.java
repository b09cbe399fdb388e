package crashreporting;

import eventfilter.MeasurementEventListener;

import registration.CallbackHandle;

import support.SdkBridge;

/**
 * The "clx" registration: its callback hears every logged event.
 */
public final class CrashEventRegistration {
    public final CallbackHandle callback;

    public CrashEventRegistration(SdkBridge sdk, CallbackHandle callback) {
        this.callback = callback;
        sdk.registerEventListener(new MeasurementEventListener(this, 1));
    }
}
