// Stand-in for Play Billing's product builder: the product id and type of a query.
package U0;

public final class l_2 {
    public String a;
    public String b;
}
