// Stand-in for Play Billing's query timeout: logs the failure and tells the responder, with no details.
package l;

import U0.c_2;
import U0.h_2;
import U0.s_2;

import app.editor.ProductDetailsResponder;

import java.util.ArrayList;

public final class j_2 implements Runnable {
    public final c_2 client;
    public final ProductDetailsResponder responder;

    // 14 is the product-details timeout, the only one this app schedules.
    public j_2(c_2 client, ProductDetailsResponder responder, int variant) {
        this.client = client;
        this.responder = responder;
    }

    @Override
    public void run() {
        h_2 result = new h_2(-3, "Timeout communicating with the billing service.");
        // Reason 3: the query timed out; operation 7 is the product query.
        ((g.g_2) this.client.f).W(s_2.b(3, 7, result));
        this.responder.c(result, new ArrayList());
    }
}
