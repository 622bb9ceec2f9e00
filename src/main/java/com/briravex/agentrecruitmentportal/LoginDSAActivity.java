/*
 * Shows the DSA/CO sign-in form. onCreate inflates the layout and keeps the login ID, password,
 * confirm-password, sign-in button and radio views in public fields. Each clickable view gets its
 * own DsaFormClickListener, which receives this activity and an int tag.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.DsaFormClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.ActivityHolder;

public class LoginDSAActivity extends ActivityHolder {
    public EditText loginIdInput, passwordInput, confirmPasswordInput;
    public Button signInButton;
    public RadioGroup agentTypeGroup;
    public RadioButton dsaRadioButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_dsa);
        getTitleBar().setTitleText("DSA/CO's Sign In");
        loginIdInput = findViewById(R.id.loginDSAIdInput);
        passwordInput = findViewById(R.id.loginDSAPasswordInput);
        confirmPasswordInput = findViewById(R.id.loginDSAConfirmPasswordInput);
        signInButton = findViewById(R.id.loginDSASignIn);
        agentTypeGroup = findViewById(R.id.agentTypeGroup);
        dsaRadioButton = findViewById(R.id.dsaRadioButton);

        // The CO radio button is looked up inline and not stored. Its listener carries tag 0, the
        // DSA radio button tag 1 and the sign-in button tag 2.
        findViewById(R.id.coRadioButton).setOnClickListener(new DsaFormClickListener(this,0));
        dsaRadioButton.setOnClickListener(new DsaFormClickListener(this,1));
        signInButton.setOnClickListener(new DsaFormClickListener(this,2));

    }
}
