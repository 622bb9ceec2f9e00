package dropdown;

/** The drop-down's delegate; {@code state} is its DropdownState. */
public final class DropdownDelegate {
    public final Object state;

    public DropdownDelegate(Object state) {
        this.state = state;
    }
}
