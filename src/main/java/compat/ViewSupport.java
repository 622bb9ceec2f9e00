/*
 * One static map from view to data; because the keys are weak, an entry goes once its view is no
 * longer strongly held elsewhere.
 */
package compat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * View compat support: per-view data, held weakly by view.
 */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
