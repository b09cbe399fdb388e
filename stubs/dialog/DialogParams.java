// Stand-in for the support library's alert-dialog parameters: what Hu.l() builds the dialog from.
package dialog;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
