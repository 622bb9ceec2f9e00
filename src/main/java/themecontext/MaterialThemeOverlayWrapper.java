/*
 * ContextThemeWrapper subclass that passes the overlay style to its parent, which applies it over
 * the base theme, and keeps the id public for callers.
 */
package themecontext;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * A context whose theme is the base context's theme with the overlay theme applied on top;
 * {@code overlayThemeResId} names that overlay.
 */
public class MaterialThemeOverlayWrapper extends ContextThemeWrapper {
    public final int overlayThemeResId;

    public MaterialThemeOverlayWrapper(Context context, int overlayThemeResId) {
        super(context, overlayThemeResId);
        this.overlayThemeResId = overlayThemeResId;
    }
}
