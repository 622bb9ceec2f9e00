/*
 * Inserts date separators while the user types into one of two date fields on the registration
 * form: variant 0 handles the birth date and any other variant handles the joining date.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.briravex.agentrecruitmentportal.RegistrationActivityWithSaveOption;

public final class DateSeparatorWatcher implements TextWatcher {
    public final int variant;
    public final RegistrationActivityWithSaveOption activity;

    public DateSeparatorWatcher(RegistrationActivityWithSaveOption registrationActivityWithSaveOption, int variant) {
        this.variant = variant;
        this.activity = registrationActivityWithSaveOption;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    // appends a slash once the day (and, for the first field, the month) has been typed
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.variant) {
            case 0:
                // count > before means characters were added, so deleting back to length 2 or 5
                // adds no slash. Typing 12 gives 12/, and typing 12/05 gives 12/05/.
                if (count > before && (charSequence.length() == 2 || charSequence.length() == 5)) {
                    String text = charSequence + "/";
                    RegistrationActivityWithSaveOption activity = this.activity;
                    // setText fires this watcher again with the whole text replaced, but the new
                    // length of 3 or 6 matches neither check, so it does not loop.
                    activity.birthDateField.setText(text);
                    EditText birthDateField = activity.birthDateField;
                    // setText leaves the cursor at the start, so it is moved to the end to let
                    // typing continue.
                    birthDateField.setSelection(birthDateField.getText().length());
                }
                return;
            default:
                if (count > before && charSequence.length() == 2) {
                    String text = charSequence + "/";
                    RegistrationActivityWithSaveOption activity = this.activity;
                    activity.joiningDateField.setText(text);
                    EditText joiningDateField = activity.joiningDateField;
                    joiningDateField.setSelection(joiningDateField.getText().length());
                }
                return;
        }
    }
}
