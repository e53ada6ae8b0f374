/*
 * Dialog fragment that shows a dialog set in its dialog field or, failing that, a blank
 * AlertDialog built on demand; cancel events go to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragmentBase {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A preset dialog wins; otherwise the AlertDialog is built once from the fragment's
        // context and cached, so later calls return the same instance.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // showsDialog is cleared only on the fallback path, never when a preset dialog is
            // returned.
            this.showsDialog = false;
            if (alertDialog == null) {
                Context context = getContext();
                ResourceIds.checkNotNull(context);
                alertDialog = new AlertDialog.Builder(context).create();
            }
            return alertDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancel is ignored when no listener is set.
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
