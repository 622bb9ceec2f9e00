/*
 * Wraps a platform AccessibilityNodeInfo so the accessibility helper's methods can pass nodes
 * around in one type; it only holds the node.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * A compat wrapper over a platform accessibility node; {@code info} is the wrapped node.
 */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
