/*
 * Keeps the parent provider's delegation and adds an extra-data hook that puts nothing into the
 * node info; its only statement touches the helper reference.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import helper.AccessibilityHelper;

public final class ExtraDataAccessibilityProvider extends DropdownAccessibilityProvider {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo accessibilityNodeInfo, String extraDataKey, Bundle arguments) {
        this.helper.getClass();
    }

    public ExtraDataAccessibilityProvider(AccessibilityHelper accessibilityHelper) {
        super(accessibilityHelper);
    }
}
