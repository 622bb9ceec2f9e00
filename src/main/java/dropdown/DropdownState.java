/*
 * Pairs a drop-down's text input with the view it shows; both are fixed at construction, and
 * callers must allow for a null input.
 */
package dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * The drop-down's views: its text input (may be null) and the view it shows.
 */
public final class DropdownState {
    public final AutoCompleteTextView input;
    public final View view;

    public DropdownState(AutoCompleteTextView input, View view) {
        this.input = input;
        this.view = view;
    }
}
