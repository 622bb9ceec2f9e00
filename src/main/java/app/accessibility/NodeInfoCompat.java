package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** A compat wrapper over a platform accessibility node; {@code info} is the wrapped node. */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
