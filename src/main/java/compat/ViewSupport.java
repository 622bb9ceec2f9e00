package compat;

import android.view.View;

import java.util.WeakHashMap;

/** View compat support: per-view data, held weakly by view. */
public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewSupport() {
    }
}
