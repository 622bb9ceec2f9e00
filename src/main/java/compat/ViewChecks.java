/*
 * Stateless static helpers: one reads a drop-down's input type, the other resolves a boolean from
 * a context's theme.
 */
package compat;

import android.content.Context;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * Small view and theme checks under their short names.
 */
public final class ViewChecks {
    private ViewChecks() {
    }

    /** Whether the drop-down's input takes typed text: its input type is not TYPE_NULL. */
    public static boolean isEditable(View view) {
        // The view must be an AutoCompleteTextView, or the cast throws ClassCastException.
        return ((AutoCompleteTextView) view).getInputType() != InputType.TYPE_NULL;
    }

    /** The boolean theme attribute {@code attr} of the context, or {@code defaultValue} when unset. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Resolving with true follows references; the value is used only when it is a boolean, so
        // an unset attribute or one of another type gives the default.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)
                && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            return typedValue.data != 0;
        }
        return defaultValue;
    }
}
