package f;

import androidx.appcompat.app.ActionBar;

/** A screen's title bar over its support action bar. */
public final class M_2 {
    /** Set by a screen once it has hidden the bar. */
    public boolean B;
    private final ActionBar actionBar;

    public M_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitleText(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void i0(CharSequence title) {
        setTitleText(title);
    }

    /** Shows the bar, or hides it for {@code false}. */
    public void j0(boolean shown) {
        if (shown) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }
}
