/*
 * Sign-in screen with a single id field, exposed as a public member, and a button wired to
 * ButtonActionListener with code 1.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;

import android.os.Bundle;
import android.widget.EditText;

import base.ActivityHolder;

public class LoginCLIAActivity extends ActivityHolder {

    public EditText cliaIdField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_clia);

        getTitleBar().setTitleText("CLIA's Sign In");

        cliaIdField = findViewById(R.id.editTextLOGINID);

        // Code 1 separates this screen from the agent (0) and DO (2) sign-ins that share the
        // listener class.
        findViewById(R.id.loginCliaButton).setOnClickListener(new ButtonActionListener(1, this));
    }
}
