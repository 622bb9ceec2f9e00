/*
 * Lists applicants from the jsonString extra as radio buttons, and wires the consent button to a
 * ClickActionListener given the same raw JSON and code 2. The JSON holds no_of_records and one
 * object per applicant under the keys "1" to "n", each with applicant_name and
 * registration_number.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ClickActionListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.ActivityHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginConsentActivity extends ActivityHolder {

    public RadioGroup applicantRadioGroup;

    public Button consentButton;

    public TextView noRecordsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_consent);
        getTitleBar().setTitleText("Candidates");
        Bundle extras = getIntent().getExtras();
        String jsonString = extras.getString("jsonString");

        applicantRadioGroup = findViewById(R.id.entrollmentRadioGroup);
        consentButton = findViewById(R.id.contentBtnId);

        noRecordsText = findViewById(R.id.textViewNoRecords);

        // The listener is attached before parsing, so the button stays wired to the raw JSON even
        // when parsing fails and the group is left empty.
        consentButton.setOnClickListener(new ClickActionListener(this, jsonString, 2));

        try {
            this.populateApplicants(jsonString);
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Each button's view id is its record number, so a checked id of 3 maps back to key "3" in the
     * same JSON. The no-records text is hidden only when the count is above zero. A missing key
     * throws JSONException, and the buttons already added stay in the group.
     */
    public final void populateApplicants(String applicantsJSON) throws JSONException {
        JSONObject applicantsReceived = new JSONObject(applicantsJSON);
        String noOfRecords = applicantsReceived.getString("no_of_records");
        int numberOfRecords = Integer.parseInt(noOfRecords);
        if (numberOfRecords > 0) {
            noRecordsText.setVisibility(View.GONE);
        }
        for (int i = 1; i <= Integer.parseInt(noOfRecords); i++) {

            JSONObject applicant = applicantsReceived.getJSONObject(Integer.toString(i));
            RadioButton radioButton = new RadioButton(this);
            radioButton.setTextColor(Color.BLUE);
            // For example, record 2 gives "2." followed by the name and the registration number,
            // separated by runs of spaces.
            radioButton.setText(i + ".    " + applicant.getString("applicant_name") + "       " + applicant.getString("registration_number"));
            radioButton.setId(i);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            applicantRadioGroup.addView(radioButton, layoutParams);
        }
    }
}
