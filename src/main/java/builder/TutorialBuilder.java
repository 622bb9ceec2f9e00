/*
 * Creates the TutorialView up front so callers can set it up through view, then build adds it over
 * the activity's content, filling the window, and returns it.
 */
package builder;

import android.app.Activity;
import android.view.ViewGroup;

import tutorial.TutorialView;

/** Lays a {@link TutorialView} over an activity's content. */
public final class TutorialBuilder {
    public final TutorialView view;
    private final Activity activity;

    public TutorialBuilder(Activity activity) {
        this.activity = activity;
        this.view = new TutorialView(activity);
    }

    public TutorialView build() {
        // Call build once: afterwards the view has a parent, and adding it again throws.
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
