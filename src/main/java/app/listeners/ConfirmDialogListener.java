/*
 * Handles the confirm button of a registration dialog by opening RegistrationPreSubmissionActivity
 * with two extras: the screen's chosen value under "toShow", and the prepared postParams string
 * passed through unchanged. The value of which decides the screen type expected, and the activity
 * must be that type or the cast fails.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import base.ActivityHolder;

import com.briravex.agentrecruitmentportal.RegistrationActivity;
import com.briravex.agentrecruitmentportal.RegistrationActivityWithSaveOption;
import com.briravex.agentrecruitmentportal.RegistrationPreSubmissionActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int which;
    public final ActivityHolder activity;
    public final String postParams;

    public ConfirmDialogListener(ActivityHolder activity, String postParams, int which) {
        this.which = which;
        this.activity = activity;
        this.postParams = postParams;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        Bundle bundle;
        switch(which){
            // Mode 0 expects RegistrationActivity and sends its selectedValue.
            case 0:
                RegistrationActivity registrationActivity = (RegistrationActivity) activity;
                intent = new Intent(registrationActivity, RegistrationPreSubmissionActivity.class);
                bundle = new Bundle();
                bundle.putString("toShow", registrationActivity.selectedValue);
                bundle.putString("postParams", postParams);
                intent.putExtras(bundle);
                registrationActivity.startActivity(intent);
                return;
            // Any other mode expects RegistrationActivityWithSaveOption and sends its
            // placeholderText as "toShow".
            default:
                RegistrationActivityWithSaveOption registrationActivityWithSaveOption = (RegistrationActivityWithSaveOption) activity;
                intent = new Intent(registrationActivityWithSaveOption, RegistrationPreSubmissionActivity.class);
                bundle = new Bundle();
                bundle.putString("toShow", registrationActivityWithSaveOption.placeholderText);
                bundle.putString("postParams", postParams);
                intent.putExtras(bundle);
                registrationActivityWithSaveOption.startActivity(intent);
        }
    }
}
