/*
 * Shows the outcome of a registration from the intent's "message" extra. "OK" and "AR" each set
 * their own text, and any other value leaves the layout's default text. The OK button is wired to
 * ButtonActionListener with code 8 and this activity.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import base.ActivityHolder;

public class SuccessfulActivity extends ActivityHolder
{
	public TextView messageText;
	public Button okButton;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_successful);
		Intent succIntent = getIntent();
		Bundle bundleData = succIntent.getExtras();
		String message = bundleData.getString("message");
		messageText = findViewById(R.id.successful_message);
		okButton = findViewById(R.id.buttonsponsorerLogin1);
		// The extra must be present and non-null, since equals is called on it directly.
		if(message.equals("OK"))
		{
			messageText.setText("Successfully Registered. Please proceed to login");
		}
		else if(message.equals("AR"))
		{
			messageText.setText("Already Registered. Please proceed to login");
		}

		okButton.setOnClickListener(new ButtonActionListener(8, this));
	}
}
