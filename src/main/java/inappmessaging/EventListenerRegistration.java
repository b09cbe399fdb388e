package inappmessaging;

import eventfilter.MeasurementEventListener;

import java.util.Set;

import registration.CallbackHandle;

import support.SdkBridge;

/**
 * The "fiam" registration: its listener hears the logged events named in eventNames.
 */
public final class EventListenerRegistration {
    public CallbackHandle listener;
    public SdkBridge sdk;
    public MeasurementEventListener eventListener;
    public Set<String> eventNames;
}
