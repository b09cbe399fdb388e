// Stand-in for Play Billing's connect results (0 OK, 3 billing unavailable, 5 developer error).
package billing;

public final class BillingResponses {
    public static final BillingOutcome OK = new BillingOutcome(0, "");
    public static final BillingOutcome ALREADY_CONNECTING = new BillingOutcome(5, "Client is already connecting to the billing service.");
    public static final BillingOutcome CLIENT_CLOSED = new BillingOutcome(5, "Client was already closed.");
    public static final BillingOutcome BILLING_UNAVAILABLE = new BillingOutcome(3, "Billing service unavailable on device.");
}
