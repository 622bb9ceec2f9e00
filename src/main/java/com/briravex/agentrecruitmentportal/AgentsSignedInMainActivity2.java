/*
 * Builds the signed-in main page from the launching intent's "message" extra. A message beginning
 * "AR" marks the user as registered, and the text after its first "=" is shown as the registration
 * number. Registered users get a photo card with no listener, while others get listener code 0 on
 * it. The upload, list, status and help cards get codes 1 to 4 in every case, each listener
 * holding this activity.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.AgentsActivityClickListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import base.ActivityHolder;

public class AgentsSignedInMainActivity2 extends ActivityHolder {

    public TextView registrationText;
    public ImageView photoCard;
    public ImageView uploadCard;
    public ImageView listCard;
    public ImageView helpCard;
    public ImageView statusCard;

    // preloading

    public boolean isRegistered;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agents_signed_in_main_activity_2);

        this.getTitleBar().setTitleText("Candidate Agents Main Page");

        //section 1---preloading------------------------------------
        String registrationNumber = "";
        Bundle extras = getIntent().getExtras();
        String message = extras.getString("message");

        // Reset before parsing, so any message not starting with "AR" leaves the user
        // unregistered.
        isRegistered = false;
        if (message.startsWith("AR")) {
            String splitMessage[] = message.split("=");
            // For "AR=1234" the split gives ["AR", "1234"], so index 1 is "1234"; a message
            // starting with "AR" must contain "=" for index 1 to exist.
            registrationNumber = splitMessage[1];
            isRegistered = true;
        }
        extras.getString("toShow");

        // section2---------- view setting -------


        registrationText = findViewById(R.id.text_registration);

        photoCard = findViewById(R.id.card_upload_photos);
        uploadCard = findViewById(R.id.card_upload_docs);
        listCard = findViewById(R.id.card_view_list);
        statusCard = findViewById(R.id.card_view_status);
        helpCard = findViewById(R.id.card_help);


        // section 3------------------ preloaded registration --------
        if (isRegistered) {
            registrationText.setText("Registration No: " + registrationNumber);
            registrationText.setTextSize(20);
            // No listener is attached in this branch, so a registered user's tap on the photo card
            // does nothing.
            photoCard.setClickable(false);
        }
        else {
            photoCard.setOnClickListener(new AgentsActivityClickListener(this, 0));
        }


        // section 5------------ button click adding -----------


        uploadCard.setOnClickListener(new AgentsActivityClickListener(this, 1));
        listCard.setOnClickListener(new AgentsActivityClickListener(this, 2));
        statusCard.setOnClickListener(new AgentsActivityClickListener(this, 3));
        helpCard.setOnClickListener(new AgentsActivityClickListener(this, 4));

    }
}
