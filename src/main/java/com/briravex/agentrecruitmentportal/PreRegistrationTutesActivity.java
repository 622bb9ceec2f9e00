/*
 * Receives the applicant's pre-registration values as seven String extras and shows a tutorial
 * overlay. The overlay target is sized from the screen width and height. Its button gets a
 * ButtonActionListener tagged 6 unless the shot state records an earlier showing. The built dialog
 * gets a bottom-left button with a 16 dp margin, a background drawable and the text "GOT IT".
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import builder.TutorialBuilder;

import base.ActivityHolder;

import target.TutorialTarget;

import tutorial.TutorialView;

public class PreRegistrationTutesActivity extends ActivityHolder {
    public String sponsorerType,applicantName,sponsorerCode,divisionCode,branchCode,zoneCode,examCentreJSON;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutes_prereg);
        // All seven extras are read as Strings. A missing key gives null, and missing extras throw
        // here.
        Bundle b = getIntent().getExtras();
        sponsorerType = b.getString("sponsorerType");
        applicantName = b.getString("name");
        sponsorerCode = b.getString("sponsorerCode");
        divisionCode = b.getString("divCode");
        branchCode = b.getString("branchCode");
        zoneCode = b.getString("zoneCode");
        examCentreJSON = b.getString("examCentreJSON");


        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        final int width = size.x;
        final int height = size.y;

        final TutorialTarget target = new TutorialTarget(width, height, 1);
        TutorialBuilder builder = new TutorialBuilder(this);
        TutorialView showcase = builder.view;
        showcase.setTarget(target);
        showcase.setContentTitle("Use \"NEXT\" to go to next field");

        //Use the listener for the tutorial's button
        ButtonActionListener nextListener = new ButtonActionListener(6, this);
        // The next listener is attached and the flag set only when no earlier showing is recorded.
        // A null button skips attaching, but the flag is still set.
        if (!showcase.shotState.hasShot()) {
            View button = showcase.button;
            if (button != null) {
                button.setOnClickListener(nextListener);
            }
            showcase.hasCustomClickListener = true;
        }

        showcase.setBlocksTouches(true);
        showcase.setHideOnTouchOutside(true);

        /* Built the dialog */
        TutorialView dialog = builder.build();

        // Wrap-content params anchored to the parent's bottom-left corner. They take effect only
        // through setButtonPosition below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Converts 16 dp to pixels and truncates the result: density 1.5 gives 24 px and density
        // 2.625 gives 42 px. The same margin is applied to all four sides.
        int margin = Float.valueOf(16 * getResources().getDisplayMetrics().density).intValue();
        params.setMargins(margin, margin, margin, margin);
        dialog.setShouldCentreText(false);
        dialog.setBackground(getResources().getDrawable(R.drawable.iv_genericButton));
        dialog.setButtonText("GOT IT");
        dialog.setButtonPosition(params);
    }

}
