package com.briravex.agentrecruitmentportal;

import app.listeners.ChooseModeClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import base.ActivityHolder;

public class AgentsUploadChooseMode extends ActivityHolder {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agents_upload_choose_mode);

        // The ids cardU1 and cardU2 must be ImageButtons in the layout, or these casts throw.
        View photoCard = (ImageButton) findViewById(R.id.cardU1);
        View documentCard = (ImageButton) findViewById(R.id.cardU2);

        // section 5------------ button click adding -----------
        photoCard.setOnClickListener(new ChooseModeClickListener(this, 0));
        // The photo card uses mode 0 and the document card uses mode 1.
        documentCard.setOnClickListener(new ChooseModeClickListener(this, 1));

    }
}
