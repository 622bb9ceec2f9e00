/*
 * Screen of five sponsor login buttons, each given a LoginNavigationListener with this activity
 * and its own index. Button 1 gets index 0 and button 5 gets index 4, so the listener tells them
 * apart by that number alone.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.LoginNavigationListener;

import android.os.Bundle;
import android.widget.Button;

import base.ActivityHolder;

public class SponsorerTypesLogin extends ActivityHolder
{
	public Button secondButton,  fourthButton,  fifthButton,  thirdButton,  firstButton;

	@Override
    public final void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sponsorers_login);
        getTitleBar().setTitleText("Sponsorers Login");

		// The views are looked up out of order, but the wiring below assigns indices strictly by
		// button position.
		fifthButton = findViewById(R.id.buttonsponsorerLogin5);
		firstButton = findViewById(R.id.buttonsponsorerLogin1);
		secondButton = findViewById(R.id.buttonsponsorerLogin2);
		fourthButton = findViewById(R.id.buttonsponsorerLogin4);
		thirdButton = findViewById(R.id.buttonsponsorerLogin3);

		firstButton.setOnClickListener(new LoginNavigationListener(this, 0));
		secondButton.setOnClickListener(new LoginNavigationListener(this, 1));
		thirdButton.setOnClickListener(new LoginNavigationListener(this, 2));
		fourthButton.setOnClickListener(new LoginNavigationListener(this, 3));
		fifthButton.setOnClickListener(new LoginNavigationListener(this, 4));
	}
}
