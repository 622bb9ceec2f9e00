/*
 * Checks the consent flow. A candidate list is built from JSON, the details screen needs the
 * declarations accepted and opens the photo and signature in the zoom screen, and the training web
 * view handles back presses.
 */
package com.briravex.agentrecruitmentportal;

import static com.briravex.agentrecruitmentportal.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentScreensTest {
    /**
     * One candidate record written with single quotes, which the lenient org.json parser accepts.
     */
    static final String ASHA = "{'applicant_name':'Asha','registration_number':'1001','brcd_code':'B1','zone_code':'Z1','divn_code':'D1',"
            + "'exam_language':'Hindi','exam_center_name':'Pune','agt_recruit_type':'DSA','photo_Image_name':'UEhP','Sign_Image_name':'U0lH'}";

    @Test
    public void consentListShowsOneRadioButtonPerCandidateAndOpensTheChosenOne() throws Exception {
        Activity list = start(LoginConsentActivity.class, "jsonString", "{'no_of_records':'2','1':{'applicant_name':'Ravi','registration_number':'1000'},'2':" + ASHA + "}");
        RadioGroup candidates = list.findViewById(R.id.entrollmentRadioGroup);
        assertEquals(2, candidates.getChildCount());
        // A radio button's view id is its record number, so id 2 is the second record and check(2)
        // selects it. Its label is the record number, name and registration number, spaced apart.
        assertEquals("2.    Asha       1001", text(list, 2));
        // Continuing with nothing checked starts no screen.
        assertNull(click(list, R.id.contentBtnId));
        candidates.check(2);
        Intent next = click(list, R.id.contentBtnId);
        assertEquals(LoginGiveConsentActivity.class.getName(), next.getComponent().getClassName());
        // Compared after a JSONObject round trip, since the extra is the record serialized again
        // rather than the single-quoted source text.
        assertEquals(new JSONObject(ASHA).toString(), next.getStringExtra("candidateDetails"));
    }

    @Test
    public void giveConsentShowsDetailsNeedsBothBoxesAndZoomsPhotoAndSignature() {
        Activity details = start(LoginGiveConsentActivity.class, "candidateDetails", ASHA);
        // The summary spells out the agent type code DSA.
        assertTrue(text(details, R.id.registrationResponse).contains("Applicant's Name: Asha\n\nRegistration No: 1001\n\nAgent Type: Direct Sales Agent"));
        ((CheckBox) details.findViewById(R.id.consentCheckbox)).setChecked(true);
        // Ticking this one box is not enough: accepting still shows the declarations toast.
        assertEquals("You have to agree to the Declarations", toastOf(details, R.id.consentAccept));
        Intent zoom = click(details, R.id.candidatePhotoView);
        assertEquals(ZoomInZoomOut.class.getName(), zoom.getComponent().getClassName());
        // The image is sent as the stored string, flagged as base64.
        assertEquals("yes", zoom.getStringExtra("isBase64Encoded"));
        assertEquals("UEhP", zoom.getStringExtra("imageString"));
        assertEquals("U0lH", click(details, R.id.candidateSignView).getStringExtra("imageString"));
    }

    @Test
    public void trainingBackGoesBackInThePageHistoryFirst() {
        OnlineTrainingActivity training = start(OnlineTrainingActivity.class);
        WebView web = training.findViewById(R.id.webviewCOSource);
        assertEquals("https://portal.example/ic38/", shadowOf(web).getLastLoadedUrl());
        // Two history entries make the second page current, so one step back is possible.
        shadowOf(web).pushEntryToHistory("https://portal.example/ic38/");
        shadowOf(web).pushEntryToHistory("https://portal.example/ic38/2"); // a link followed
        training.onBackPressed();
        // The first back press steps the web view back instead of closing; the second, with no
        // earlier page left, finishes the screen.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(training.isFinishing());
        training.onBackPressed();
        assertTrue(training.isFinishing());
    }
}
