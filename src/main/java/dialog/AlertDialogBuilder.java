/*
 * Callers fill the public params, then create copies them into an AppCompat AlertDialog.Builder
 * and returns the built dialog.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialogparams.DialogParams;

/** Builds an AppCompat alert dialog from its {@link DialogParams}. */
public class AlertDialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        // Values are read at create time, so later changes to params do not reach the dialog; no
        // neutral button is set.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setCancelable(params.cancelable)
                .create();
    }
}
