/*
 * Shows a message before the registration data is sent on: onCreate hides the title bar, renders
 * the toShow extra as scrollable HTML, pulses a text view and passes the postParams extra to a
 * ClickActionListener with code 3 on the proceed button.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ClickActionListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import base.ActivityHolder;
import base.TitleBar;

public class RegistrationPreSubmissionActivity extends ActivityHolder {

    public TextView toShow;
    public TextView animatedText;
    public Button proceed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_pre_submission);
        TitleBar titleBar = getTitleBar();
        // The bar is hidden only while hiddenByApp is false. It is set true first, so a later pass
        // on the same title bar skips it.
        if (!titleBar.hiddenByApp) {
            titleBar.hiddenByApp = true;
            titleBar.setShown(false);
        }

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        final String postParams = extras.getString("postParams");
        String messageToShow = extras.getString("toShow");

        toShow = findViewById(R.id.message);
        animatedText = findViewById(R.id.animatedText);
        proceed = findViewById(R.id.proceed);

        // ScrollingMovementMethod lets the TextView scroll long messages on its own.
        toShow.setMovementMethod(new ScrollingMovementMethod());
        toShow.setText(Html.fromHtml(messageToShow));
        // Fades from invisible to opaque over 850 ms after a 20 ms offset; REVERSE with INFINITE
        // repeats then fades it out and back in for as long as the animation runs.
        final Animation animation = new AlphaAnimation((float) 0.0, 1);
        animation.setDuration(850);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animatedText.startAnimation(animation);
        proceed.setOnClickListener(new ClickActionListener(RegistrationPreSubmissionActivity.this, postParams, 3));
    }
}
