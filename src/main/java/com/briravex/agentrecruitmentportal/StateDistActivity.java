/*
 * Shows a state spinner above a scrolling districtText; the spinner's selections go to
 * app.listeners.SpinnerSelectionListener with index 0 and this screen, and districtText is public
 * so that listener can reach it.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.SpinnerSelectionListener;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.Spinner;
import android.widget.TextView;

import base.ActivityHolder;

/** Lists the districts of the chosen state with the numbers the registration form asks for. */
public class StateDistActivity extends ActivityHolder {
    public TextView districtText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_dist);
        getTitleBar().setTitleText("State and District Codes");
        districtText = findViewById(R.id.districtText);
        // Lets the text scroll within its own bounds when the list is longer than the view.
        districtText.setMovementMethod(new ScrollingMovementMethod());
        Spinner stateSpinner = findViewById(R.id.stateSpinner);
        stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
    }
}
