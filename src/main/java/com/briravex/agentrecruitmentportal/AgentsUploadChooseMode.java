/*
 * Offers a choice between two upload modes. The photo card and the document card each get a
 * ChooseModeClickListener holding this activity, and codes 0 and 1 tell the two cards apart.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ChooseModeClickListener;

import android.os.Bundle;
import android.view.View;

import base.ActivityHolder;

public class AgentsUploadChooseMode extends ActivityHolder {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agents_upload_choose_mode);

        View photoCard = findViewById(R.id.cardU1);
        View documentCard = findViewById(R.id.cardU2);

        // section 5------------ button click adding -----------
        photoCard.setOnClickListener(new ChooseModeClickListener(this, 0));
        documentCard.setOnClickListener(new ChooseModeClickListener(this, 1));

    }
}
