package f;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * An alert dialog's controller: its three buttons (g, j, m), the Messages sent when each is
 * clicked (i, l, o), and its handler C, on which message 1 dismisses the DialogInterface in obj.
 */
public final class g {
    public final DialogInterface b;
    public final Handler C;
    public View g;
    public View j;
    public View m;
    public Message i;
    public Message l;
    public Message o;

    public g(DialogInterface dialogInterface) {
        this.b = dialogInterface;
        this.C = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                }
            }
        };
    }
}
