/*
 * Sign-in screen with id, password and code fields, and a log-in button wired to
 * ButtonActionListener with code 2. An EmailDomainWatcher created with this activity and code 0 is
 * attached to the password field, so it runs on every text change there, not on changes to the id
 * field.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;
import app.listeners.EmailDomainWatcher;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import base.ActivityHolder;

public class LoginDOActivity extends ActivityHolder {

    public EditText doIdField;
    public EditText doPasswordField;
    public EditText doCodeField;
    public Button loginButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_do);
        getTitleBar().setTitleText("DO's Sign In");
        doIdField = findViewById(R.id.editTextDOId);
        doPasswordField = findViewById(R.id.editTextDOPassword);
        doCodeField = findViewById(R.id.editTextDOCode);
        loginButton = findViewById(R.id.loginDoButton);
        doPasswordField.addTextChangedListener(new EmailDomainWatcher(this, 0));
        loginButton.setOnClickListener(new ButtonActionListener(2, this));
    }
}
