/*
 * Shows a scrollable, numbered HTML list of exam centres from the examCentreJSON extra. That extra
 * holds no_of_records and one string per centre under the keys "1" to "n".
 */
package com.briravex.agentrecruitmentportal;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import base.ActivityHolder;

import org.json.JSONException;
import org.json.JSONObject;

// This is for exam centres with codes
public class ExamCentreActivity extends ActivityHolder {

    public TextView examCentresText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_centre);

        getTitleBar().setTitleText("Exam Centres with Codes");
        String jsonString = getIntent().getExtras().getString("examCentreJSON");

        examCentresText = findViewById(R.id.textViewExamCentre);
        String str = "";
        try {

            JSONObject jsonResponse = new JSONObject(jsonString);

            // Records are read in order from key "1"; with no_of_records "2", the text holds
            // entries "1." and "2.", each followed by a blank line. A missing key stops the loop
            // in the empty catch, and whatever was built so far is still shown.
            int totalRecords = Integer.parseInt(jsonResponse.getString("no_of_records"));
            for (int i = 1; i <= totalRecords; i++) {
                str = str + "<big><font color=#014F9F>" + i + ". </font></big>" + jsonResponse.getString(Integer.toString(i)) + "<br><br>";
            }
        } catch (JSONException e) {
        }

        examCentresText.setText(Html.fromHtml(str));
        examCentresText.setMovementMethod(new ScrollingMovementMethod());
    }
}
