/*
 * Keeps a dropdown's view out of accessibility while touch exploration is on, provided its input
 * field exists and is not editable. When exploration turns off, the view is made important again.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import java.util.WeakHashMap;

import compat.ViewSupport;
import dropdown.DropdownDelegate;
import dropdown.DropdownState;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownDelegate dropdownDelegate;

    public TouchExplorationListener(DropdownDelegate dropdownDelegate) {
        this.dropdownDelegate = dropdownDelegate;
    }

    /**
     * Equality and hash follow the wrapped delegate, so a new listener built for the same delegate
     * matches one already held in a hash-based collection, for example when removing it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.dropdownDelegate.equals(((TouchExplorationListener) obj).dropdownDelegate);
    }

    @Override
    public final int hashCode() {
        return this.dropdownDelegate.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownDelegate dropdownDelegate = this.dropdownDelegate;
        DropdownState dropdownState = (DropdownState) dropdownDelegate.state;
        AutoCompleteTextView autoCompleteTextView = dropdownState.input;
        if (autoCompleteTextView != null && !compat.ViewChecks.isEditable(autoCompleteTextView)) {
            WeakHashMap viewMap = ViewSupport.viewMap;
            // 2 and 1 are the platform's IMPORTANT_FOR_ACCESSIBILITY_NO and
            // IMPORTANT_FOR_ACCESSIBILITY_YES values.
            dropdownState.view.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
}
