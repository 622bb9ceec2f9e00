package f;

import base.ActivityHolder;

/** The activity base under its short name; {@code k()} is its title bar. */
public class k_2 extends ActivityHolder {
    public final M_2 k() {
        return getTitleBar();
    }
}
