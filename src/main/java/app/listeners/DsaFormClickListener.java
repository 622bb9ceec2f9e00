/*
 * Drives the DSA login form. Two modes switch the form between its SR No and Sponsorer Code
 * layouts, and the remaining mode checks the fields against the chosen agent type and submits
 * them. Accepted values go to static fields of FirstLoginActivity2 before AgentHttpTask runs.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import app.util.FormTextHelper;

import com.briravex.agentrecruitmentportal.FirstLoginActivity2;
import com.briravex.agentrecruitmentportal.LoginDSAActivity;

public final class DsaFormClickListener implements View.OnClickListener {
    public final int which;
    public final LoginDSAActivity activity;

    public DsaFormClickListener(LoginDSAActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(which){
            // Mode 0 asks for an SR No and enables both password fields; mode 1 asks for a
            // Sponsorer Code and disables them.
            case 0: {
                LoginDSAActivity loginDSAActivity = activity;
                loginDSAActivity.loginIdInput.setHint("SR No");
                loginDSAActivity.passwordInput.setEnabled(true);
                loginDSAActivity.confirmPasswordInput.setEnabled(true);
                return;
            }
            case 1: {
                LoginDSAActivity loginDSAActivity = activity;
                loginDSAActivity.loginIdInput.setHint("Sponsorer Code");
                loginDSAActivity.passwordInput.setEnabled(false);
                loginDSAActivity.confirmPasswordInput.setEnabled(false);
                return;
            }
            default: {
                int i;
                LoginDSAActivity loginDSAActivity = activity;
                // getCheckedRadioButtonId returns -1 when nothing in the group is checked.
                final int checkedRadioButtonId = loginDSAActivity.agentTypeGroup.getCheckedRadioButtonId();
                final boolean startsWith;
                // -1: nothing selected, 1: "Unit..." option, 2: any other option
                if (checkedRadioButtonId == -1) {
                    i = -1;
                } else {
                    startsWith = ((RadioButton) loginDSAActivity.findViewById(checkedRadioButtonId)).getText().toString().startsWith("Unit");
                    if (startsWith) {
                        i = 1;
                    } else {
                        i = 2;
                    }
                }
                String loginId = FormTextHelper.textOf(loginDSAActivity.loginIdInput);
                String password = FormTextHelper.textOf(loginDSAActivity.passwordInput);
                String confirmPassword = FormTextHelper.textOf(loginDSAActivity.confirmPasswordInput);
                // Login IDs shorter than four characters stop here with no message, before the
                // radio button is checked.
                if (loginId.length() >= 4) {
                    if (i == -1) {
                        Toast.makeText(loginDSAActivity, "Please select a radio button", Toast.LENGTH_SHORT).show();
                    } else if (i == 1) {
                        // For Unit, the second field needs five characters and the third needs
                        // four; if either is short, nothing is sent and no message appears.
                        if (password.length() >= 5 && confirmPassword.length() >= 4) {
                            FirstLoginActivity2.loginId = loginId;
                            FirstLoginActivity2.userType = "DAUM";
                            // In this branch the second field is stored as emailUserId and the
                            // third as loginPassword.
                            FirstLoginActivity2.emailUserId = password;
                            FirstLoginActivity2.loginPassword = confirmPassword;
                            new AgentHttpTask(loginDSAActivity, loginDSAActivity, 7).execute(new String[]{loginId, password, confirmPassword, "Unit"});
                        }
                    } else {
                        // Any other agent type sends all three fields without checks, even when
                        // they are disabled and empty, tagged "Chief" with user type "DACO"; both
                        // branches use AgentHttpTask mode 7.
                        FirstLoginActivity2.loginId = loginId;
                        FirstLoginActivity2.userType = "DACO";
                        new AgentHttpTask(loginDSAActivity, loginDSAActivity, 7).execute(new String[]{loginId, password, confirmPassword, "Chief"});
                    }
                }
            }
        }
    }
}
