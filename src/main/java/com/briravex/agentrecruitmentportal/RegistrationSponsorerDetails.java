/*
 * Collects sponsor details: the sponsor type, chosen by radio button, plus the sponsor name, code,
 * branch and division text fields. The submit button and each radio button send clicks to a
 * SponsorerClickListener told apart by an integer code. The static helpers act on the activity
 * passed to them: getSponsorerType turns the checked button's label into a number from 1 to 6, or
 * -1, and setSponsorerHints uses the same numbering to set the name and code hints.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.SponsorerClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.ActivityHolder;

public class RegistrationSponsorerDetails extends ActivityHolder {

    public String licaTypeLabel, cliaTypeLabel, directTypeLabel, unitTypeLabel, developTypeLabel;
    public RadioGroup sponsorerTypeGroup;
    public RadioButton licaRadio;
    public RadioButton cliaRadio;
    public RadioButton directRadio;
    public RadioButton unitRadio;
    public RadioButton developRadio;
    public RadioButton probRadio;
    public Button submit;
    public EditText sponsorerNameView;
    public EditText branchView;
    public EditText sponsorerCodeView;
    public EditText divisionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_sponsorer_details);
        getTitleBar().setTitleText("Sponsorer Details");
        submit = findViewById(R.id.submit);
        developRadio = findViewById(R.id.radioDevOff);
        probRadio = findViewById(R.id.radioProbDevOff);
        licaRadio = findViewById(R.id.radioLICA);
        unitRadio = findViewById(R.id.radioUnitMgrChiefOrg);
        cliaRadio = findViewById(R.id.radioCLIA);
        directRadio = findViewById(R.id.radioDirectAgent);
        sponsorerTypeGroup = findViewById(R.id.radioGroup);
        divisionView = findViewById(R.id.divcode);
        sponsorerCodeView = findViewById(R.id.sponsorer_code);
        branchView = findViewById(R.id.branchcode);
        sponsorerNameView = findViewById(R.id.sponsorer_name);
        // Listener codes here do not follow getSponsorerType's numbering: LICA is 1 here but 2
        // there, Unit is 2 against 4, and Develop is 4 against 1; only CLIA, Direct and Prob use
        // the same number in both.
        submit.setOnClickListener(new SponsorerClickListener(RegistrationSponsorerDetails.this, 0));
        licaRadio.setOnClickListener(new SponsorerClickListener(RegistrationSponsorerDetails.this, 1));
        cliaRadio.setOnClickListener(new SponsorerClickListener(RegistrationSponsorerDetails.this, 3));
        unitRadio.setOnClickListener(new SponsorerClickListener(RegistrationSponsorerDetails.this, 2));
        developRadio.setOnClickListener(new SponsorerClickListener(RegistrationSponsorerDetails.this, 4));
        directRadio.setOnClickListener(new SponsorerClickListener(RegistrationSponsorerDetails.this, 5));
        probRadio.setOnClickListener(new SponsorerClickListener(RegistrationSponsorerDetails.this, 6));
    }

    /**
     * Reads the visible label text with a case-sensitive prefix test, so renaming a button in the
     * layout changes the result. Returns -1 when nothing is checked or no prefix matches.
     */
    public static int getSponsorerType(RegistrationSponsorerDetails activity) {
        int selectedSponsorerTypeId = activity.sponsorerTypeGroup.getCheckedRadioButtonId();
        int returnId = -1;
        if (selectedSponsorerTypeId != -1) {
            RadioButton selectedButton = activity.findViewById(selectedSponsorerTypeId);
            String label = selectedButton.getText().toString();
            // A label such as Prob Development Officer cannot match Develop, because startsWith
            // looks only at the beginning and that label begins with Prob.
            if (label.startsWith("Develop")) {
                returnId = 1;
            } else if (label.startsWith("LICA")) {
                returnId = 2;
            } else if (label.startsWith("CLIA")) {
                returnId = 3;
            } else if (label.startsWith("Unit")) {
                returnId = 4;
            } else if (label.startsWith("Direct")) {
                returnId = 5;
            } else if (label.startsWith("Prob")) {
                returnId = 6;
            }
        }
        return returnId;
    }

    /**
     * type uses getSponsorerType's numbering, e.g. 2 sets LICA Name and LICA Code; any other value
     * leaves the current hints in place, and the branch and division fields are never changed.
     */
    public static void setSponsorerHints(RegistrationSponsorerDetails activity, int type) {
        if (type == 1) {
            activity.sponsorerNameView.setHint("Development Officer Name");
            activity.sponsorerCodeView.setHint("Development Officer Code");
        } else if (type == 2) {
            activity.sponsorerNameView.setHint("LICA Name");
            activity.sponsorerCodeView.setHint("LICA Code");
        } else if (type == 3) {
            activity.sponsorerNameView.setHint("CLIA Name");
            activity.sponsorerCodeView.setHint("CLIA Code");
        } else if (type == 4) {
            activity.sponsorerNameView.setHint("Unit Manager/Chief Organiser Name");
            activity.sponsorerCodeView.setHint("Unit Manager/Chief Organiser Code");
        } else if (type == 5) {
            activity.sponsorerNameView.setHint("Direct Agent Name");
            activity.sponsorerCodeView.setHint("Direct Agent Code");
        } else if (type == 6) {
            activity.sponsorerNameView.setHint("Prob Development Officer Name");
            activity.sponsorerCodeView.setHint("Prob Development Officer Code");
        }
    }
}
