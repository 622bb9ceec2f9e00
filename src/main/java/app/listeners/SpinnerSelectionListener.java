/*
 * Reacts to spinner selections, and the type of its target depends on the variant. Variant 0
 * expects a StateDistActivity and shows the district listing at the chosen position. Any other
 * variant expects a ListPopup and unhides its list selection.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.briravex.agentrecruitmentportal.StateDistActivity;

import widget.DropDownList;
import widget.ListPopup;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int variant;
    /**
     * Stored as Object and cast in onItemSelected, so a target of the wrong type for its variant
     * throws ClassCastException on the first selection.
     */
    public final Object target;

    public SpinnerSelectionListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.variant) {
            case 0:
                ((StateDistActivity) this.target).districtText.setText(DistrictData.districtListings[position]);
                return;
            default:
                // -1 is the no-selection position, and for it nothing changes.
                if (position != -1) {
                    ListPopup listPopup = (ListPopup) this.target;
                    DropDownList dropDownList = listPopup.dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView adapterView) {
    }
}
