/*
 * Registers a back-invoked callback with the given dispatcher at one fixed priority, so callers
 * never pass a priority themselves.
 */
package app.accessibility;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackRegistrar {
    // 1000000 is the overlay priority of the dispatcher
    public static void register(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
