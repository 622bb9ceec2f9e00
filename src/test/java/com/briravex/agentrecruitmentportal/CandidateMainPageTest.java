/*
 * Checks the candidate home page's cards against the login message extra. "OK" leads to
 * not-yet-registered dialogs, while "AR=" followed by a number shows that number, and the two
 * upload cards swap roles between these states.
 */
package com.briravex.agentrecruitmentportal;

import static com.briravex.agentrecruitmentportal.Ui.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CandidateMainPageTest {
    @Test
    public void cardsOpenTheirScreensAndUploadWaitsForRegistration() {
        Activity page = start(AgentsSignedInMainActivity2.class, "message", "OK");
        assertEquals(RegistrationSponsorerDetails.class.getName(), opens(page, R.id.card_upload_photos));
        // A null result from click goes with a dialog instead of a new screen.
        assertNull(click(page, R.id.card_upload_docs));
        assertTrue(dialogTexts().contains("Not Yet Registered"));
        assertEquals(MockTestActivity.class.getName(), opens(page, R.id.card_view_list));
        assertNull(click(page, R.id.card_view_status));
        assertTrue(dialogTexts().contains("Training"));
        assertEquals(Intent.ACTION_VIEW, click(page, R.id.card_help).getAction());
        page = start(AgentsSignedInMainActivity2.class, "message", "AR=1001");
        // The digits after "AR=" become the shown number: AR=1001 gives "Registration No: 1001".
        assertEquals("Registration No: 1001", text(page, R.id.text_registration));
        // Once registered, the photos card opens nothing and the docs card opens the upload
        // chooser, the reverse of the unregistered case.
        assertNull(click(page, R.id.card_upload_photos));
        assertEquals(AgentsUploadChooseMode.class.getName(), opens(page, R.id.card_upload_docs));
    }

    @Test
    public void uploadModeOpensCameraOrGallery() {
        Activity mode = start(AgentsUploadChooseMode.class);
        assertEquals(AgentsUploadClickPhoto.class.getName(), opens(mode, R.id.cardU1));
        assertEquals(AgentsUploadPickFromGalleryActivity.class.getName(), opens(mode, R.id.cardU2));
    }
}
