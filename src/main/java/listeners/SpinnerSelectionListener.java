package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.briravex.agentrecruitmentportal.RegistrationActivityWithSaveOption;

/**
 * One listener serving three spinners of the registration screen, told apart by which: 0 toggles
 * hiddenJoiningDateEditText, 1 locks or frees cityTypeSpinner, and any other value sets and locks
 * genderSpinner from a title. Each branch reads the selected item's text and changes only the
 * activity's public views.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int which;
    public final RegistrationActivityWithSaveOption activity;


    public SpinnerSelectionListener(RegistrationActivityWithSaveOption activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch(which){
            case 0:
                // "Others" shows the other qualification field
                if(adapterView.getItemAtPosition(i).toString().equals("Others")){
                    activity.hiddenJoiningDateEditText.setVisibility(View.VISIBLE);
                }else{
                    activity.hiddenJoiningDateEditText.setVisibility(View.GONE);
                }
                return;
            case 1:
                // A CCA agent fixes the city type to Urban
                if(adapterView.getItemAtPosition(i).toString().equals("CCA")){
                    // Picks index 2 of cityTypeSpinner's items, so the order of its entries
                    // decides what is chosen.
                    activity.cityTypeSpinner.setSelection(2);

                    activity.cityTypeSpinner.setEnabled(false);
                }else{
                    // Other types only re-enable the spinner; the choice made for CCA stays until
                    // the user changes it.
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
