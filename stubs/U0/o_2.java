// Stand-in for Play Billing's product-details query: the bound stand-in Play Store lists each product asked for, and the answer reaches the responder on the client's handler.
package U0;

import app.editor.ProductDetailsResponder;

import billing.BillingResponses;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object>, Runnable {
    public final c_2 client;
    public final n_2 params;
    public final ProductDetailsResponder responder;
    private List details;

    // 1 is the product-details query, the only one this app runs.
    public o_2(c_2 client, n_2 params, ProductDetailsResponder responder, int variant) {
        this.client = client;
        this.params = params;
        this.responder = responder;
    }

    @Override
    public Object call() {
        this.details = new ArrayList(this.params.a);
        this.client.c().post(this);
        return null;
    }

    @Override
    public void run() {
        this.responder.c(BillingResponses.OK, this.details);
    }
}
