/*
 * Reacts to spinner choices on RegistrationActivity so that dependent fields follow. The value of
 * which picks the spinner: one shows a detail field, one fixes the city type, and one fixes gender
 * from the chosen title.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.briravex.agentrecruitmentportal.RegistrationActivity;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {

    public final int which;
    public final RegistrationActivity activity;

    public SpinnerSelectionListener2(RegistrationActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch(which){
            case 0:
                // Mode 0: the hidden detail field is shown only while "Others" is selected.
                if(adapterView.getItemAtPosition(i).toString().equals("Others")){
                    activity.hiddenDetailField.setVisibility(View.VISIBLE);
                }else{
                    activity.hiddenDetailField.setVisibility(View.GONE);
                }
                return;
            case 1:
                if(adapterView.getItemAtPosition(i).toString().equals("CCA")){
                    // Mode 1: choosing "CCA" forces the city type to index 2 and locks it; other
                    // choices unlock it but keep whatever selection it had.
                    activity.cityTypeSpinner.setSelection(2);

                    activity.cityTypeSpinner.setEnabled(false);
                }else{
                    activity.cityTypeSpinner.setEnabled(true);
                }
                return;
            default:
                // A title fixes the gender selection
                activity.genderSpinner.setEnabled(true);
                String gender=adapterView.getItemAtPosition(i).toString();
                if(gender.equals("Mr")){
                    activity.genderSpinner.setSelection(1);
                    activity.genderSpinner.setEnabled(false);
                }else if(gender.equals("Ms")||gender.equals("Mrs")){
                    activity.genderSpinner.setSelection(2);
                    activity.genderSpinner.setEnabled(false);
                }

        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
