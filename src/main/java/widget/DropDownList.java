/*
 * Lets a popup's list report touch mode on demand, which keeps its selector from being drawn.
 */
package widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * The list a ListPopup shows. While its selection is hidden it counts as in touch mode, so the
 * selector is not drawn.
 */
public class DropDownList extends ListView {
    private boolean listSelectionHidden;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    public boolean isInTouchMode() {
        // The flag can only add touch mode: when it is false, the result is whatever ListView
        // reports.
        return listSelectionHidden || super.isInTouchMode();
    }
}
