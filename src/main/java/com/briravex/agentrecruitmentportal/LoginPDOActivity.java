/*
 * Shows the PDO sign-in form with three inputs kept in public fields. The second input is watched
 * by an EmailDomainWatcher built with this activity and tag 1. The submit button goes to a
 * ButtonActionListener with tag 4, which also receives this activity.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;
import app.listeners.EmailDomainWatcher;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import base.ActivityHolder;

public class LoginPDOActivity extends ActivityHolder {
    public EditText pdoIdInput,codeInput,pinInput;
    public Button submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pdo);
        getTitleBar().setTitleText("PDO's Sign In");
        pdoIdInput = findViewById(R.id.loginPdoIdInput);
        // If the layout lacks loginPdoIdInput1, codeInput is null and addTextChangedListener below
        // throws.
        codeInput = findViewById(R.id.loginPdoIdInput1);
        pinInput = findViewById(R.id.loginPdoIdInput2);
        submitButton = findViewById(R.id.loginPdoButton);

        codeInput.addTextChangedListener(new EmailDomainWatcher(this,1));
        submitButton.setOnClickListener(new ButtonActionListener(4,this));

    }
}
