/*
 * Handles clicks on the signed-in agent screen, and the variant given at construction picks the
 * action. Variants 0 and 2 open the sponsorer-details and mock-test screens. Variant 1 opens the
 * upload mode chooser, but only for a registered agent. Variant 3 shows a training notice, and any
 * other variant opens a web page in a browser. Neither notice dialog can be closed by back or an
 * outside touch, only through its OK button.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briravex.agentrecruitmentportal.AgentsSignedInMainActivity2;
import com.briravex.agentrecruitmentportal.AgentsUploadChooseMode;
import com.briravex.agentrecruitmentportal.MockTestActivity;
import com.briravex.agentrecruitmentportal.RegistrationSponsorerDetails;

import dialog.AlertDialogBuilder;
import dialogparams.DialogParams;

public final class AgentsActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button gets its own instance carrying its own number.
     */
    public final int variant;
    public final AgentsSignedInMainActivity2 activity;

    public AgentsActivityClickListener(AgentsSignedInMainActivity2 agentsSignedInMainActivity2, int variant) {
        this.variant = variant;
        this.activity = agentsSignedInMainActivity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.variant) {
            case 0: {
                AgentsSignedInMainActivity2 agentsActivity = this.activity;
                agentsActivity.startActivity(new Intent(agentsActivity, RegistrationSponsorerDetails.class));
                return;
            }
            case 1: {
                AgentsSignedInMainActivity2 agentsActivity = this.activity;
                // isRegistered is read at click time, so a registration completed after the
                // listener was created is seen on the next click.
                if (agentsActivity.isRegistered) {
                    agentsActivity.startActivity(new Intent(agentsActivity, AgentsUploadChooseMode.class));
                    return;
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(agentsActivity);
                    DialogParams dialogParams = (DialogParams) alertDialogBuilder.params;
                    dialogParams.title = "Not Yet Registered";
                    dialogParams.message = "Kindly complete the Registration first";
                    // With cancelable false, the OK button's DialogDismissListener is the only way
                    // to close the dialog.
                    dialogParams.cancelable = false;
                    DialogDismissListener dismissListener = new DialogDismissListener(0);
                    dialogParams.positiveButtonText = "OK";
                    dialogParams.positiveButtonListener = dismissListener;
                    // create() builds the dialog from the params set above, so every field must be
                    // assigned before this call.
                    alertDialogBuilder.create().show();
                    return;
                }
            }
            case 2: {
                AgentsSignedInMainActivity2 agentsActivity = this.activity;
                agentsActivity.startActivity(new Intent(agentsActivity, MockTestActivity.class));
                return;
            }
            case 3: {
                AgentsSignedInMainActivity2 agentsActivity = this.activity;
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(agentsActivity);
                DialogParams dialogParams = (DialogParams) alertDialogBuilder.params;
                dialogParams.title = "Training";
                dialogParams.message = "For training kindly contact your Branch Manager";
                dialogParams.cancelable = false;
                DialogDismissListener dismissListener = new DialogDismissListener(1);
                dialogParams.positiveButtonText = "OK";
                dialogParams.positiveButtonListener = dismissListener;
                alertDialogBuilder.create().show();
                return;
            }
            default:
                // ACTION_VIEW with a web URI lets the system choose a browser; if no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.insuranceinstituteofindia.com/web/guest/create-profile-and-proceed-for-payment-of-online-training"));
                this.activity.startActivity(intent);
                return;
        }
    }
}
