/*
 * Thin wrapper that passes title and visibility calls to a support ActionBar; TitleBar itself
 * never writes hiddenByApp.
 */
package base;

import androidx.appcompat.app.ActionBar;

/** A screen's title bar over its support action bar. */
public final class TitleBar {
    /** Set by a screen once it has hidden the bar. */
    public boolean hiddenByApp;
    private final ActionBar actionBar;

    public TitleBar(ActionBar actionBar) {
        // The bar must not be null, since every method calls it directly.
        this.actionBar = actionBar;
    }

    public void setTitleText(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** Shows the bar, or hides it for {@code false}. */
    public void setShown(boolean shown) {
        if (shown) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }
}
