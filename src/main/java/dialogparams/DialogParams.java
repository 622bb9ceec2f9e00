/*
 * Plain holder filled by callers and read by AlertDialogBuilder.create; every field starts null
 * except cancelable.
 */
package dialogparams;

import android.content.DialogInterface;

/** What an alert dialog shows: title, message, buttons and whether it can be cancelled. */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    /**
     * True by default, so the back key closes the dialog unless a caller clears this.
     */
    public boolean cancelable = true;
}
