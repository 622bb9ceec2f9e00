/*
 * Keeps a dialog's buttons and their click Messages, and owns a main-looper Handler, so a message
 * sent from any thread dismisses the dialog on the main thread.
 */
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * An alert dialog's controller: its three buttons, the Messages sent when each is clicked, and
 * its handler, on which message 1 dismisses the DialogInterface in obj.
 */
public final class AlertController {
    public final DialogInterface dialog;
    public final Handler handler;
    public View buttonPositive;
    public View buttonNegative;
    public View buttonNeutral;
    public Message buttonPositiveMessage;
    public Message buttonNegativeMessage;
    public Message buttonNeutralMessage;

    public AlertController(DialogInterface dialogInterface) {
        this.dialog = dialogInterface;
        // Runs on the main looper; only what 1 acts, other messages are ignored, and obj must be a
        // DialogInterface or the cast throws.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                }
            }
        };
    }
}
