/*
 * Serves many screens with one click handler: which picks a branch, and target is cast to that
 * screen's type. The login branches check the form, store the accepted values in static fields of
 * FirstLoginActivity2, then start AgentHttpTask with a mode number for that branch and the values
 * as string arguments. The other branches show a confirmation dialog for the mock test, pass
 * registration data on, move between screens, or act on a calendar, alert controller, Runnable,
 * toolbar or tutorial view.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.util.FormTextHelper;

import dialog.AlertDialogBuilder;
import dialogparams.DialogParams;

import com.briravex.agentrecruitmentportal.FirstLoginActivity2;
import com.briravex.agentrecruitmentportal.LoginAgentsActivity;
import com.briravex.agentrecruitmentportal.LoginCLIAActivity;
import com.briravex.agentrecruitmentportal.LoginDOActivity;
import com.briravex.agentrecruitmentportal.LoginLICAActivity;
import com.briravex.agentrecruitmentportal.LoginPDOActivity;
import com.briravex.agentrecruitmentportal.MockTestActivity;
import com.briravex.agentrecruitmentportal.PreRegistrationTutesActivity;
import com.briravex.agentrecruitmentportal.RegistrationActivity;
import com.briravex.agentrecruitmentportal.SignUpActivity;
import com.briravex.agentrecruitmentportal.SuccessfulActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public final class ButtonActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each value expects target to be one specific type, and a
     * mismatch fails with ClassCastException at the cast.
     */
    public final int which;
    public final Object target;

    public ButtonActionListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // which selects the screen this listener handles; target is that screen's object
        switch(which){
            case 0: {
                LoginAgentsActivity loginAgentsActivity = (LoginAgentsActivity) target;
                // The number is stored in FirstLoginActivity2 before the length check, so even a
                // rejected value replaces the earlier one.
                FirstLoginActivity2.mobileNumber = FormTextHelper.textOf(loginAgentsActivity.userIdField);
                // Exactly ten characters are required; anything else only shows a toast and sends
                // nothing.
                if (FirstLoginActivity2.mobileNumber.length() != 10) {
                    Toast.makeText(loginAgentsActivity, "Please check the Mobile number", Toast.LENGTH_SHORT).show();
                } else {
                    String str;
                    String password = FormTextHelper.textOf(loginAgentsActivity.passwordField);
                    try {
                        // Lower-case hex MD5 of the password, two digits per byte
                        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                        messageDigest.update(password.getBytes());
                        byte[] digest = messageDigest.digest();
                        StringBuilder stringBuilder = new StringBuilder();
                        int length = digest.length;
                        for (int i = 0; i < length; i++) {
                            // Masking with 255 turns the signed byte into 0..255; without it a
                            // byte of -1 would give "ffffffff" instead of "ff".
                            str = Integer.toHexString(digest[i] & 255);
                            // Values below 16 give one hex digit, so 10 gives "a", padded to "0a";
                            // the 16 digest bytes therefore always give 32 characters.
                            while (str.length() < 2) {
                                str = "0" + str;
                            }
                            stringBuilder.append(str);
                        }
                        str = stringBuilder.toString();
                    } catch (NoSuchAlgorithmException unused) {
                        // If MD5 is unavailable the hash is empty, and the request below is still
                        // sent with it.
                        str = "";
                    }
                    FirstLoginActivity2.passwordHash = str;
                    // AgentHttpTask in mode 4 gets the mobile number and the hash, the same values
                    // just stored in FirstLoginActivity2.
                    new AgentHttpTask(loginAgentsActivity, loginAgentsActivity, 4).execute(new String[]{FirstLoginActivity2.mobileNumber, FirstLoginActivity2.passwordHash});
                    return;
                }
                return;
            }
            case 1: {
                LoginCLIAActivity loginCLIAActivity = (LoginCLIAActivity) target;
                String cliaId = FormTextHelper.textOf(loginCLIAActivity.cliaIdField);
                // IDs shorter than three characters are ignored without any message.
                if (cliaId.length() >= 3) {
                    FirstLoginActivity2.loginId = cliaId;
                    FirstLoginActivity2.userType = "C";
                    new AgentHttpTask(loginCLIAActivity, loginCLIAActivity, 5).execute(new String[]{cliaId});
                    return;
                }
                return;
            }
            case 2: {
                LoginDOActivity loginDOActivity = (LoginDOActivity) target;
                String doCode = FormTextHelper.textOf(loginDOActivity.doIdField);
                if (doCode.length() < 4) {
                    Toast.makeText(loginDOActivity, "Please check your DO Code", Toast.LENGTH_SHORT).show();
                } else {
                    String email = FormTextHelper.textOf(loginDOActivity.doPasswordField);
                    // The address must end with "@corp.example", which is 13 characters, so the
                    // minimum length of 15 leaves at least two characters before the '@'.
                    if (email.length() < 15 || !email.endsWith("@corp.example")) {
                        Toast.makeText(loginDOActivity, "Please check your Email ID", Toast.LENGTH_SHORT).show();
                    } else {
                        // The password is read from doCodeField, and the e-mail came from
                        // doPasswordField; EmailDomainWatcher fills doPasswordField and moves
                        // focus to doCodeField in the same pairing.
                        String password = FormTextHelper.textOf(loginDOActivity.doCodeField);
                        if (password.length() < 4) {
                            Toast.makeText(loginDOActivity, "Please check password", Toast.LENGTH_SHORT).show();
                        } else {
                            String[] split = email.split("@corp");
                            FirstLoginActivity2.loginId = doCode;
                            FirstLoginActivity2.userType = "D";
                            FirstLoginActivity2.emailUserId = split[0];
                            FirstLoginActivity2.loginPassword = password;
                            // Mode 6 gets the code, the local part and the password, in that
                            // order.
                            new AgentHttpTask(loginDOActivity, loginDOActivity, 6).execute(new String[]{doCode, split[0], password});
                        }
                    }
                }
                return;
            }
            case 3: {
                LoginLICAActivity loginLICAActivity = (LoginLICAActivity) target;
                String loginId = FormTextHelper.textOf(loginLICAActivity.loginIdInput);
                // Same rule as case 1: at least three characters, otherwise nothing happens; user
                // type "L" and mode 9.
                if (loginId.length() >= 3) {
                    FirstLoginActivity2.loginId = loginId;
                    FirstLoginActivity2.userType = "L";
                    new AgentHttpTask(loginLICAActivity, loginLICAActivity, 9).execute(new String[]{loginId});
                    return;
                }
                return;
            }
            case 4: {
                LoginPDOActivity loginPDOActivity = (LoginPDOActivity) target;
                String pdoCode = FormTextHelper.textOf(loginPDOActivity.pdoIdInput);
                // Mirrors case 2 with the PDO fields: code, then e-mail from codeInput, then
                // password from pinInput. Each is checked in turn, so only the first failing check
                // is reported.
                if (pdoCode.length() < 4) {
                    Toast.makeText(loginPDOActivity, "Please check your DO Code", Toast.LENGTH_SHORT).show();
                } else {
                    String email = FormTextHelper.textOf(loginPDOActivity.codeInput);
                    if (email.length() < 15 || !email.endsWith("@corp.example")) {
                        Toast.makeText(loginPDOActivity, "Please check your Email ID", Toast.LENGTH_SHORT).show();
                    } else {
                        String password = FormTextHelper.textOf(loginPDOActivity.pinInput);
                        if (password.length() < 4) {
                            Toast.makeText(loginPDOActivity, "Please check password", Toast.LENGTH_SHORT).show();
                        } else {
                            String[] split2 = email.split("@corp");
                            FirstLoginActivity2.loginId = pdoCode;
                            FirstLoginActivity2.userType = "PDO";
                            FirstLoginActivity2.emailUserId = split2[0];
                            FirstLoginActivity2.loginPassword = password;
                            // Mode 10, with user type "PDO" already stored.
                            new AgentHttpTask(loginPDOActivity, loginPDOActivity, 10).execute(new String[]{pdoCode, split2[0], password});
                        }
                    }
                }
                return;
            }
            case 5: {
                final JSONObject questionsJson = MockTestActivity.questionsJson;
                MockTestActivity mockTestActivity = (MockTestActivity) target;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mockTestActivity);
                DialogParams alertParams = alertDialogBuilder.params;
                alertParams.title = "Really Submit?";
                // With cancelable off, the choice is made through the buttons: OK goes to
                // SubmitTestDialogListener, and Not OK goes to DialogDismissListener with mode 2.
                alertParams.cancelable = false;
                SubmitTestDialogListener submitTestDialogListener = new SubmitTestDialogListener(mockTestActivity);
                alertParams.positiveButtonText = "OK";
                alertParams.positiveButtonListener = submitTestDialogListener;
                DialogDismissListener dialogDismissListener = new DialogDismissListener(2);
                alertParams.negativeButtonText = "Not OK";
                alertParams.negativeButtonListener = dialogDismissListener;
                alertDialogBuilder.create().show();
                return;
            }
            case 6: {
                PreRegistrationTutesActivity preRegistrationTutesActivity = (PreRegistrationTutesActivity) target;
                Intent intent = new Intent(preRegistrationTutesActivity, RegistrationActivity.class);
                // Carries the sponsor, applicant and office codes, plus the exam centre JSON, from
                // this screen to RegistrationActivity under fixed keys.
                Bundle bundle = new Bundle();
                bundle.putString("sponsorerType", preRegistrationTutesActivity.sponsorerType);
                bundle.putString("name", preRegistrationTutesActivity.applicantName);
                bundle.putString("sponsorerCode", preRegistrationTutesActivity.sponsorerCode);
                bundle.putString("divCode", preRegistrationTutesActivity.divisionCode);
                bundle.putString("branchCode", preRegistrationTutesActivity.branchCode);
                bundle.putString("zoneCode", preRegistrationTutesActivity.zoneCode);
                bundle.putString("examCentreJSON", preRegistrationTutesActivity.examCentreJSON);
                intent.putExtras(bundle);
                preRegistrationTutesActivity.startActivity(intent);
                return;
            }
            case 7: {
                SignUpActivity signUpActivity = (SignUpActivity) target;
                // Unlike the login cases, the sign-up fields are read straight from getText().
                String mobile = signUpActivity.inputOne.getText().toString();
                if (mobile.length() != 10) {
                    Toast.makeText(signUpActivity, "Please check your mobile number", Toast.LENGTH_SHORT).show();
                } else {
                    String password = signUpActivity.inputTwo.getText().toString();
                    // A password needs at least two characters and must equal the repeat in
                    // inputThree; both failures share one message.
                    if (password.length() < 2 || !password.equals(signUpActivity.inputThree.getText().toString())) {
                        Toast.makeText(signUpActivity, "Please check your passwords", Toast.LENGTH_SHORT).show();
                    } else {
                        // Mode 13 gets the mobile number and the password; the password is sent as
                        // typed, not hashed as in case 0.
                        new AgentHttpTask(signUpActivity, signUpActivity, 13).execute(new String[]{mobile, password});
                    }
                }
                return;
            }
            case 8: {
                SuccessfulActivity successfulActivity = (SuccessfulActivity) target;
                successfulActivity.startActivity(new Intent(successfulActivity, FirstLoginActivity2.class));
                return;
            }
            case 9: {
                com.google.android.material.datepicker.MaterialCalendar datePicker = (com.google.android.material.datepicker.MaterialCalendar) target;
                final int selector = datePicker.calendarSelector;
                // Flips the calendar selector between 1 and 2; any other value leaves it as it is.
                if (selector == 2) {
                    datePicker.setSelector(1);
                    return;
                } else if (selector == 1) {
                    datePicker.setSelector(2);
                    return;
                } else {
                    return;
                }
            }
            case 10: {
                dialog.AlertController controller = (dialog.AlertController) target;
                Message message;
                // The clicked view is matched against the three dialog buttons; a button with no
                // stored message sends nothing of its own.
                if (v == controller.buttonPositive && controller.buttonPositiveMessage != null) {
                    // Message.obtain(Message) sends a copy, so the stored message itself is never
                    // sent or recycled and can serve the next click.
                    message = Message.obtain(controller.buttonPositiveMessage);
                } else if (v == controller.buttonNegative && controller.buttonNegativeMessage != null) {
                    message = Message.obtain(controller.buttonNegativeMessage);
                } else if (v == controller.buttonNeutral && controller.buttonNeutralMessage != null) {
                    message = Message.obtain(controller.buttonNeutralMessage);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs after any button message, whichever view was clicked, and posts what 1 with
                // the dialog as its object to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 11:
                ((Runnable) target).run();
                return;
            case 12: {
                ((Toolbar) target).collapseActionView();
                return;
            }
            // Every which above 12 lands here and treats target as a TutorialView.
            default:
                ((tutorial.TutorialView) target).hide();
        }
    }
}
