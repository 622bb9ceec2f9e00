/*
 * Base screen that builds its TitleBar on the first getTitleBar call and returns that same one
 * after.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens: an AppCompat activity whose title bar is its support action bar.
 */
public class ActivityHolder extends AppCompatActivity {
    private TitleBar titleBar;

    public final TitleBar getTitleBar() {
        if (titleBar == null) {
            // If getSupportActionBar returns null, the TitleBar is still built, and its methods
            // throw when called.
            titleBar = new TitleBar(getSupportActionBar());
        }
        return titleBar;
    }
}
