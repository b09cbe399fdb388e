// Stand-in for Play Billing's product-details query builder: the product list.
package Y3;

import java.util.List;

public final class c_2 {
    public List c;
}
