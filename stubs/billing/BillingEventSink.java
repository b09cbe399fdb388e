// Stand-in for Play Billing's event-logger type as the client holds it; the object is a uikit.EventLogger.
package billing;

public interface BillingEventSink {
}
