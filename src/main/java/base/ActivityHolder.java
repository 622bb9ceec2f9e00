package base;

import androidx.appcompat.app.AppCompatActivity;

import f.M_2;

/**
 * The base of the app's screens: an AppCompat activity whose title bar is its support action bar.
 */
public class ActivityHolder extends AppCompatActivity {
    private M_2 titleBar;

    public final M_2 getTitleBar() {
        if (titleBar == null) {
            titleBar = new M_2(getSupportActionBar());
        }
        return titleBar;
    }
}
