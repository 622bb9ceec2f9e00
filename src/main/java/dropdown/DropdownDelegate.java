/*
 * Only holds the state object it was given; the field is typed Object, so users must cast it.
 */
package dropdown;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * The drop-down's delegate; {@code state} is its DropdownState.
 */
public final class DropdownDelegate {
    public final Object state;

    public DropdownDelegate(Object state) {
        this.state = state;
    }
}
