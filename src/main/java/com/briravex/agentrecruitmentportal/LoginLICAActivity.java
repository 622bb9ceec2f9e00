/*
 * Shows the LICA sign-in screen. onCreate inflates the layout, keeps the login ID input in a
 * public field, and gives the sign-in button a ButtonActionListener built with tag 3 and this
 * activity.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import base.ActivityHolder;

public class LoginLICAActivity extends ActivityHolder {
    public EditText loginIdInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_lica);
        getTitleBar().setTitleText("LICA's Sign In");
        loginIdInput = findViewById(R.id.loginLicaIdInput);
        Button signInButton = findViewById(R.id.loginLicaButton);
        signInButton.setOnClickListener(new ButtonActionListener(3,this));

    }
}
