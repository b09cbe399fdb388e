// Stand-in for Play Billing's client as the home screen names it: the one client, whose readiness is U0.c_2's.
package billing;

import android.content.Context;

import app.editor.ProductDetailsResponder;

import U0.c_2;

public final class BillingConnector extends c_2 {
    // The stand-in completes no purchase, so it never calls the purchases listener.
    public BillingConnector(Context context, ProductDetailsResponder purchasesListener) {
        super(context);
    }

    public boolean isReady() {
        return b();
    }
}
