package androidx.activity;

import android.window.OnBackInvokedCallback;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * A back callback for an OnBackInvokedDispatcher: runs the action it was built with on back.
 */
public final class p_2 implements OnBackInvokedCallback {
    private final Runnable onBack;

    public p_2(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
