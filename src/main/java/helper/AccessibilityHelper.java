/*
 * Abstract contract for a view's virtual children: build node info by id, find the node holding a
 * focus kind, and run an action with arguments on a node, returning a boolean result.
 */
package helper;

import android.os.Bundle;

import app.accessibility.NodeInfoCompat;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * The virtual view tree behind an accessibility node provider; the view that owns the tree
 * implements it. A method may return null when there is no such node.
 */
public abstract class AccessibilityHelper {
    public abstract NodeInfoCompat createNodeInfo(int virtualViewId);

    public abstract NodeInfoCompat findFocusedNode(int focus);

    public abstract boolean performNodeAction(int virtualViewId, int action, Bundle arguments);
}
