/*
 * Bridges the platform accessibility node provider to an AccessibilityHelper. Each framework
 * request is forwarded to the helper, any NodeInfoCompat it returns is unwrapped to its platform
 * info, and a null from the helper is passed straight through.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import helper.AccessibilityHelper;

public class DropdownAccessibilityProvider extends AccessibilityNodeProvider {
    public final AccessibilityHelper helper;

    public DropdownAccessibilityProvider(AccessibilityHelper accessibilityHelper) {
        this.helper = accessibilityHelper;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat nodeInfo = this.helper.createNodeInfo(virtualViewId);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Text search is not delegated: the call on helper only raises a NullPointerException when
        // helper is null, and the result is always null.
        this.helper.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoCompat nodeInfo = this.helper.findFocusedNode(focus);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.helper.performNodeAction(virtualViewId, action, arguments);
    }
}
