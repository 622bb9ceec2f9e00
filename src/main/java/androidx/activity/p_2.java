package androidx.activity;

import android.window.OnBackInvokedCallback;

/** A back callback for an OnBackInvokedDispatcher: runs the action it was built with on back. */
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
