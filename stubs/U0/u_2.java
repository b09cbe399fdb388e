// Stand-in for Play Billing's product-query results (-1 service disconnected, -2 feature not supported).
package U0;

public final class u_2 {
    public static final h_2 i = new h_2(-1, "Billing service is not connected.");
    public static final h_2 n = new h_2(-2, "Querying product details is not supported.");
}
