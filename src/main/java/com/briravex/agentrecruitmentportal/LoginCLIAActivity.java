package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import base.ActivityHolder;

public class LoginCLIAActivity extends ActivityHolder {

    public EditText cliaIdField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_clia);

        getTitleBar().setTitleText("CLIA's Sign In");

        cliaIdField = (EditText) findViewById(R.id.editTextLOGINID);

        ((Button) findViewById(2131230822)).setOnClickListener(new ButtonActionListener(1, this));
    }
}
