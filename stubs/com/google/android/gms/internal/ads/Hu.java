// Stand-in for the support library's alert-dialog builder under this name: builds a platform AlertDialog from its DialogParams.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import dialog.DialogParams;

public final class Hu {
    public final DialogParams d = new DialogParams();
    private final Context context;

    public Hu(Context context) {
        this.context = context;
    }

    public AlertDialog l() {
        return new AlertDialog.Builder(context)
                .setMessage(d.message)
                .setPositiveButton(d.positiveText, d.positiveListener)
                .setNegativeButton(d.negativeText, d.negativeListener)
                .create();
    }
}
