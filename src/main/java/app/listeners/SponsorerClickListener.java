/*
 * Handles the sponsorer-details form. Submission reads each field into the activity's label fields
 * in turn and stops with a toast at the first field that fails. It then sets a code for the
 * sponsorer type and passes all five values to an AgentHttpTask. The type is read through
 * RegistrationSponsorerDetails.getSponsorerType both before and after the checks.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.briravex.agentrecruitmentportal.RegistrationSponsorerDetails;

/**
 * Variant 0 checks the form and submits it. Variants 1 to 6 switch to the hint set of the radio
 * that each is attached to, whose type number differs: 4→1, 1→2, 3→3, 2→4, any other→5, 6→6.
 */
public final class SponsorerClickListener implements View.OnClickListener {
    /**
     * The variant decides both whether a click submits and which hint set it shows, so one
     * listener belongs to one control.
     */
    public final int variant;
    public final RegistrationSponsorerDetails details;

    public SponsorerClickListener(RegistrationSponsorerDetails registrationSponsorerDetails, int variant) {
        this.variant = variant;
        this.details = registrationSponsorerDetails;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.variant) {
            case 0:
                RegistrationSponsorerDetails registrationSponsorerDetails = this.details;
                // -1 means no sponsorer radio is checked. This check comes first, so an empty form
                // reports only the missing sponsorer.
                if (RegistrationSponsorerDetails.getSponsorerType(registrationSponsorerDetails) == -1) {
                    Toast.makeText(registrationSponsorerDetails, "Please select a Sponsorer", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Each value is stored on the activity before it is checked, so a failed check
                    // still leaves that value and every earlier one saved.
                    registrationSponsorerDetails.directTypeLabel = registrationSponsorerDetails.sponsorerNameView.getText().toString();
                    // Each text needs at least 2 characters: a one-letter name is rejected and ab
                    // passes. The text is not trimmed, so two spaces also pass.
                    if (registrationSponsorerDetails.directTypeLabel.length() < 2) {
                        Toast.makeText(registrationSponsorerDetails, "Please enter name of the Sponsorer", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        registrationSponsorerDetails.licaTypeLabel = registrationSponsorerDetails.sponsorerCodeView.getText().toString();
                        if (registrationSponsorerDetails.licaTypeLabel.length() < 2) {
                            Toast.makeText(registrationSponsorerDetails, "Please enter code of the Sponsorer", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            registrationSponsorerDetails.cliaTypeLabel = registrationSponsorerDetails.divisionView.getText().toString();
                            if (registrationSponsorerDetails.cliaTypeLabel.length() < 2) {
                                Toast.makeText(registrationSponsorerDetails, "Please enter the Division Code", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                registrationSponsorerDetails.unitTypeLabel = registrationSponsorerDetails.branchView.getText().toString();
                                if (registrationSponsorerDetails.unitTypeLabel.length() < 2) {
                                    Toast.makeText(registrationSponsorerDetails, "Please enter the Branch Code", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                }
                // The type is read again rather than reused from the first check. Values 1 to 6
                // map to D, L, C, CO, DA and PDO, and any other value leaves developTypeLabel as
                // it was.
                int sponsorerType = RegistrationSponsorerDetails.getSponsorerType(registrationSponsorerDetails);
                if (sponsorerType == 1) {
                    registrationSponsorerDetails.developTypeLabel = "D";
                } else if (sponsorerType == 2) {
                    registrationSponsorerDetails.developTypeLabel = "L";
                } else if (sponsorerType == 3) {
                    registrationSponsorerDetails.developTypeLabel = "C";
                } else if (sponsorerType == 4) {
                    registrationSponsorerDetails.developTypeLabel = "CO";
                } else if (sponsorerType == 5) {
                    registrationSponsorerDetails.developTypeLabel = "DA";
                } else if (sponsorerType == 6) {
                    registrationSponsorerDetails.developTypeLabel = "PDO";
                }
                // The order is name, code, division, branch, then the type code; the screen is
                // passed to the task twice, with 12 as the third argument.
                new AgentHttpTask(registrationSponsorerDetails, registrationSponsorerDetails, 12).execute(registrationSponsorerDetails.directTypeLabel, registrationSponsorerDetails.licaTypeLabel, registrationSponsorerDetails.cliaTypeLabel, registrationSponsorerDetails.unitTypeLabel, registrationSponsorerDetails.developTypeLabel);
                return;
            // These cases follow no numeric order, so check the type each one passes before adding
            // or moving a case.
            case 4:
                RegistrationSponsorerDetails.setSponsorerHints(this.details, 1);
                return;
            case 6:
                RegistrationSponsorerDetails.setSponsorerHints(this.details, 6);
                return;
            case 1:
                RegistrationSponsorerDetails.setSponsorerHints(this.details, 2);
                return;
            case 3:
                RegistrationSponsorerDetails.setSponsorerHints(this.details, 3);
                return;
            case 2:
                RegistrationSponsorerDetails.setSponsorerHints(this.details, 4);
                return;
            default:
                RegistrationSponsorerDetails.setSponsorerHints(this.details, 5);
                return;
        }
    }
}
