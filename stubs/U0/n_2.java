// Stand-in for Play Billing's product-details query parameters: the products asked for.
package U0;

import java.util.List;

public final class n_2 {
    public final List a;

    public n_2(Y3.c_2 builder) {
        this.a = builder.c;
    }
}
