/*
 * Candidate sign-up screen whose three input fields are public, so the submit button's
 * ButtonActionListener, built with code 7 and this activity, can read them.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import base.ActivityHolder;

public class SignUpActivity extends ActivityHolder
{
	/**
	 * These fields are assigned in onCreate and stay null until it runs.
	 */
	public EditText inputOne, inputTwo, inputThree;

	@Override
    public final void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_signup);
        getTitleBar().setTitleText("Candidates Sign Up");

		inputOne = findViewById(R.id.inputSignupOne);
		inputTwo = findViewById(R.id.inputSignupTwo);
		inputThree = findViewById(R.id.inputSignupThree);

		Button signupbutton = findViewById(R.id.buttonSignupSubmit);
		signupbutton.setOnClickListener(new ButtonActionListener(7, this));
	}
}
