/*
 * Displays a candidate's registration details and pictures for consent. The JSON text arrives as
 * the "candidateDetails" extra. showCandidateDetails fills a scrolling HTML text view and decodes
 * the Base64 photo and signature into their image views, each with its own ConsentClickListener.
 * The accept button's listener gets the full JSON with tag 0. The two checkboxes are kept in
 * public fields but are not read here.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ConsentClickListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import base.ActivityHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginGiveConsentActivity extends ActivityHolder {
    public TextView detailsText;
    public ImageView photoView,signatureView;
    public CheckBox consentCheckBox,declarationCheckBox;
    public Button acceptButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_giveconsent);
        getTitleBar().setTitleText("Candidate's Details");
        Bundle b = getIntent().getExtras();
        String candidateDetails = b.getString("candidateDetails");

        detailsText = findViewById(R.id.registrationResponse);
        photoView = findViewById(R.id.candidatePhotoView);
        signatureView = findViewById(R.id.candidateSignView);
        consentCheckBox = findViewById(R.id.consentCheckbox);
        declarationCheckBox = findViewById(R.id.declarationCheckbox);
        acceptButton = findViewById(R.id.consentAccept);

        // A JSONException from a missing key or malformed text is caught and dropped. Whatever was
        // set before the failing getString stays on screen, and the accept listener below is still
        // attached.
        try {
            showCandidateDetails(candidateDetails);
        } catch (JSONException e) {
        }
        acceptButton.setOnClickListener(new ConsentClickListener(this,candidateDetails,0));
    }

    /**
     * Every getString throws JSONException when its key is absent, so all eight text keys must be
     * present before any text is shown. The photo and signature keys are read only after the text
     * is set.
     */
    public final void showCandidateDetails(String candidateDetails) throws JSONException {
        JSONObject detailsObj = new JSONObject(candidateDetails);
        //Get details from JSON and display them on screen
        String applicantName = detailsObj.getString("applicant_name");
        String registrationNumber = detailsObj.getString("registration_number");
        String branchCode = detailsObj.getString("brcd_code");
        String zoneCode = detailsObj.getString("zone_code");
        String divisionCode = detailsObj.getString("divn_code");
        String languageName = detailsObj.getString("exam_language");
        String examCenterCode = detailsObj.getString("exam_center_name");
        String sponsorerType = detailsObj.getString("agt_recruit_type");

        // Known type codes map to readable labels and anything else is shown as-is. "SPN" must
        // match case exactly, while "Drt" and "DSA" ignore case, so "drt" becomes Direct Agent but
        // "spn" stays "spn".
        String sponsorerTypeDesc = sponsorerType;
        if (sponsorerType.equals("SPN")){
            sponsorerTypeDesc = "Normal Agent";
        } else if (sponsorerType.equalsIgnoreCase("Drt")){
            sponsorerTypeDesc = "Direct Agent";
        }else if (sponsorerType.equalsIgnoreCase("DSA")){
            sponsorerTypeDesc = "Direct Sales Agent";
        }

        // The first six values share one font colour and the exam language and centre use another.
        // Entries are separated by double line breaks.
        String details = "Applicant's Name: <font color=#014F9F>" + applicantName + "</font>"+
                "<br><br>Registration No: <font color=#014F9F>" + registrationNumber + "</font>" +
                "<br><br>Agent Type: <font color=#014F9F>" + sponsorerTypeDesc + "</font>" +
                "<br><br>Branch Code: <font color=#014F9F>" + branchCode + "</font>"+
                "<br><br>Division Code: <font color=#014F9F>" + divisionCode + "</font>"+
                "<br><br>Zone Code: <font color=#014F9F>" + zoneCode + "</font>"+
                "<br><br>Exam Language: <font color=#c91818>" + languageName + "</font>"+
                "<br><br>Exam Centre: <font color=#c91818>" + examCenterCode + "</font>";

        detailsText.setText(Html.fromHtml(details));
        detailsText.setMovementMethod(new ScrollingMovementMethod());

        String photoName = detailsObj.getString("photo_Image_name");
        // The value is decoded as Base64 image data. BitmapFactory returns null for bytes it
        // cannot decode, and that leaves the view without an image.
        byte[] photoData = Base64.decode(photoName, Base64.DEFAULT);
        Bitmap candidatePhoto = BitmapFactory.decodeByteArray(photoData, 0, photoData.length);
        photoView.setImageBitmap(candidatePhoto);
        // The listener gets the Base64 text rather than the bitmap, with tag 1. The signature
        // below follows the same steps with tag 2.
        photoView.setOnClickListener(new ConsentClickListener(this,photoName,1));

        String signatureName = detailsObj.getString("Sign_Image_name");
        byte[] signatureData = Base64.decode(signatureName, Base64.DEFAULT);
        Bitmap candidateSign = BitmapFactory.decodeByteArray(signatureData, 0, signatureData.length);
        signatureView.setImageBitmap(candidateSign);
        signatureView.setOnClickListener(new ConsentClickListener(this,signatureName,2));
    }



}
