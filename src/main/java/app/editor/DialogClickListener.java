/*
 * Handles dialog buttons by an action code fixed at construction. Code 0 runs
 * EditFrame.performBack on the editor, and every other code only dismisses the dialog, so one
 * class serves both the confirm and the cancel button.
 */
package app.editor;

import android.content.DialogInterface;

import com.rennerel.baby_frames.EditFrame;

public final class DialogClickListener
        implements DialogInterface.OnClickListener {

    private final int action;
    private final EditFrame frame;


    public DialogClickListener(EditFrame frame, int action){
        this.action = action;
        this.frame = frame;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
          switch (action){
              case 0:
                  EditFrame.performBack(frame);
                  break;

              default:
                  // for cancel button just dismiss the dialog
                  dialog.dismiss();
                  break;
          }
    }
}
