/*
 * Sign-in screen that exposes the user id and password fields as public members. Its log-in button
 * is wired to a ButtonActionListener created with code 0 and this activity.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;

import android.os.Bundle;
import android.widget.EditText;

import base.ActivityHolder;

public class LoginAgentsActivity extends ActivityHolder {

    public EditText userIdField;
    public EditText passwordField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_agents);

        getTitleBar().setTitleText("Candidate Agents Sign In");

        userIdField = findViewById(R.id.edittextLoginId);
        passwordField = findViewById(R.id.editTextPassword);

        // The same ButtonActionListener class serves the CLIA (1) and DO (2) sign-in screens, told
        // apart by this first argument.
        findViewById(R.id.logInBtn).setOnClickListener(new ButtonActionListener(0, this));
    }
}
