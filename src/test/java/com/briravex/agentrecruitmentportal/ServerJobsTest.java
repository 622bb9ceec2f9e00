/*
 * Drives the app's real screens end to end against a PortalServer on loopback, so every network
 * step is an actual HTTP exchange. serve() makes AsyncTasks run in line and publishes the server's
 * base URL through the portal.server system property, and stop() undoes both. The helpers start a
 * screen from an Intent, type into fields, click and idle the main looper, then follow the Intent
 * a screen started to build the next one. Tests chain sign-up, sign-in, registration and upload,
 * so later steps depend on what earlier ones stored on the server and in FirstLoginActivity2's
 * static fields.
 */
package com.briravex.agentrecruitmentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import java.awt.image.BufferedImage;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/** The server jobs, end to end through the real screens against the stand-in portal server. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * The one mobile number every sign-up, sign-in and registration uses, so the server records
     * all of them under one account.
     */
    private static final String MOBILE = "9876543210";
    private PortalServer server;

    /** Starts the stand-in on a free loopback port and points the app, run in line, at it. */
    static PortalServer serve() throws Exception {
        // Runnable::run makes each AsyncTask run where it is executed, so the request and its
        // reply handling are finished by the time a click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // "stubs" is a relative path, resolved against the working directory of the test run.
        PortalServer server = new PortalServer(Paths.get("stubs"));
        // start(0) lets the system pick a free port and returns it; the URL ends with a slash so
        // the app can append request paths.
        System.setProperty("portal.server", "http://127.0.0.1:" + server.start(0) + "/");
        return server;
    }

    static void stop(PortalServer server) {
        server.stop();
        // Clearing the property keeps later code from being pointed at a port that is no longer
        // served.
        System.clearProperty("portal.server");
    }

    @Before
    public void startServer() throws Exception {
        // A fresh server per test means no account or registration carries over, which is why the
        // first registration in each test is expected as 1001.
        server = serve();
        // These static ids outlive any single screen, so they are emptied before each test; tests
        // that need an id set it themselves.
        FirstLoginActivity2.loginId = FirstLoginActivity2.userId = FirstLoginActivity2.fileNamePrefix = "";
    }

    @After
    public void stopServer() {
        stop(server);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // listeners are set before the test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Extras are key/value pairs read two at a time; an odd count throws
     * ArrayIndexOutOfBoundsException on the missing value. Unlike Ui.start, this Intent names no
     * component.
     */
    private static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs work posted during the click, such as reply handling and
        // startActivity, before the test looks at the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The screen the activity started, built from its Intent; fails when it started another. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the Intent off the queue, so each started screen can be
        // followed once; when nothing was started the null Intent fails here with a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The next screen is built from that same Intent, so it receives the extras the earlier
        // screen put in.
        return start(type, intent);
    }

    private static SuccessfulActivity signUp(String password) {
        SignUpActivity screen = start(SignUpActivity.class);
        type(screen, R.id.inputSignupOne, MOBILE);
        type(screen, R.id.inputSignupTwo, password);
        // The password goes in twice, into the field and its confirmation, so sign-up gets past
        // the match check.
        type(screen, R.id.inputSignupThree, password);
        click(screen, R.id.buttonSignupSubmit);
        return next(screen, SuccessfulActivity.class);
    }

    /**
     * Returns the login screen itself rather than what it started, so callers can check a refusal
     * as well as a success.
     */
    private static LoginAgentsActivity signIn(String password) {
        LoginAgentsActivity screen = start(LoginAgentsActivity.class);
        type(screen, R.id.edittextLoginId, MOBILE);
        type(screen, R.id.editTextPassword, password);
        click(screen, R.id.logInBtn);
        return screen;
    }

    /** The request RegistrationClickListener builds, in its order (fewer fields, same shape). */
    private static final String POST_PARAMS =
            "can_mobile_number=" + MOBILE + "&can_email_id=asha@example.com&sponsor_type=D&name=Ravi Kumar&code=DO1234"
                + "&agent_Req_type=SPN&agt_recruit_pd_type=SPN&divn_code=D101&nationality=Indian"
                + "&brcd_code=B12&salutation=Ms&applicant_name=Asha Rao&gender=F&can_dob=01/02/1995"
                + "&exam_language_r=English&center_name=Mumbai&can_pin=400001&can_email_id=asha@example.com"
                + "&can_mobile_number=" + MOBILE + "&ref2_pin=400002&zone_code=WZ";

    private static void register() {
        // Starts the review screen with the prepared body in postParams and a summary in toShow,
        // the two extras it reads.
        RegistrationPreSubmissionActivity review = start(RegistrationPreSubmissionActivity.class,
                "postParams", POST_PARAMS, "toShow", "Applicant: Asha Rao");
        // Proceed sends the body; the server's answer "AR=1001" is handed on as the message extra
        // and shown as the registration number on the main screen.
        click(review, R.id.proceed);
        AgentsSignedInMainActivity2 main = next(review, AgentsSignedInMainActivity2.class);
        assertEquals("AR=1001", main.getIntent().getStringExtra("message"));
        assertEquals("Registration No: 1001", main.registrationText.getText().toString());
    }

    private static AgentsUploadClickPhoto uploadPhoto() throws Exception {
        AgentsUploadClickPhoto screen = start(AgentsUploadClickPhoto.class);
        // The upload screen asks the server which documents are still due when it opens; idling
        // lets that reply enable the matching options before option11 is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.option11.isEnabled());
        screen.option11.setChecked(true);
        // A real 7 by 9 JPEG is written with ImageIO to the file the screen will send for document
        // 11, so submit has a decodable image without the camera.
        ImageIO.write(new BufferedImage(7, 9, BufferedImage.TYPE_INT_RGB), "jpg", screen.buildPhotoFile("11"));
        click(screen, R.id.submit);
        return screen;
    }

    @Test
    public void signUpCreatesTheAccountOnceThenAnswersAlreadyRegistered() {
        // The same number is used both times and the second password differs, yet the second
        // sign-up is refused only as already registered.
        assertEquals("Successfully Registered. Please proceed to login", signUp("secret").messageText.getText().toString());
        assertEquals("Already Registered. Please proceed to login", signUp("other").messageText.getText().toString());
    }

    @Test
    public void signInChecksThePassword() {
        signUp("secret");
        LoginAgentsActivity refused = signIn("wrong");
        // With a wrong password no screen starts and the reason arrives as a toast.
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());

        AgentsSignedInMainActivity2 main = next(signIn("secret"), AgentsSignedInMainActivity2.class);
        // The message "OK" marks a signed-in but unregistered account, which isRegistered reflects
        // as false.
        assertEquals("OK", main.getIntent().getStringExtra("message"));
        assertFalse(main.isRegistered);
        // The three statics were emptied in startServer, so this single assertion checks that
        // sign-in filled all of them from the mobile number.
        assertEquals(MOBILE + MOBILE + MOBILE, FirstLoginActivity2.loginId + FirstLoginActivity2.userId + FirstLoginActivity2.fileNamePrefix);
    }

    @Test
    public void submittedRegistrationGetsANumberThatLaterSignInsAnswer() {
        signUp("secret");
        // After registering, the later sign-in gets the registration's number back as its message,
        // and isRegistered turns true.
        register();
        AgentsSignedInMainActivity2 main = next(signIn("secret"), AgentsSignedInMainActivity2.class);
        assertEquals("AR=1001", main.getIntent().getStringExtra("message"));
        assertTrue(main.isRegistered);
    }

    @Test
    public void sponsorDetailsAnswerTheZoneAndExamCentres() {
        // The sponsor screen reads the signed-in id from this static, so it is set directly
        // instead of signing in first.
        FirstLoginActivity2.loginId = MOBILE;
        RegistrationSponsorerDetails screen = start(RegistrationSponsorerDetails.class);
        // The radio choice sets the hints of the name and code fields; switching back to
        // Development Officer changes both hints.
        click(screen, R.id.radioProbDevOff);
        assertEquals("Prob Development Officer Name", screen.sponsorerNameView.getHint().toString());
        click(screen, R.id.radioDevOff);
        assertEquals("Development Officer Name|Development Officer Code",
                screen.sponsorerNameView.getHint() + "|" + screen.sponsorerCodeView.getHint());
        type(screen, R.id.sponsorer_name, "Ravi Kumar");
        type(screen, R.id.sponsorer_code, "DO1234");
        // D999 is a division code the server refuses, so submit stays on the screen with a toast;
        // only D101 then passes.
        type(screen, R.id.divcode, "D999");
        type(screen, R.id.branchcode, "B12");
        click(screen, R.id.submit);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Please check the Division Code", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.divcode, "D101");
        click(screen, R.id.submit);
        // The tip screen receives the sponsor type letter D, the typed fields and the zone WZ that
        // came back for division D101.
        PreRegistrationTutesActivity tip = next(screen, PreRegistrationTutesActivity.class);
        assertEquals("D|Ravi Kumar|DO1234|D101|B12|WZ", String.join("|", tip.sponsorerType, tip.applicantName,
                tip.sponsorerCode, tip.divisionCode, tip.branchCode, tip.zoneCode));
        // The JSON is passed as the failure message so a mismatch shows exactly what came back.
        assertTrue(tip.examCentreJSON, tip.examCentreJSON.contains("\"1\":\"1 --> Mumbai\""));
    }

    @Test
    public void uploadedDocumentLeavesTheList() throws Exception {
        // uploadPhoto needs userId and fileNamePrefix to name and send the file.
        FirstLoginActivity2.userId = FirstLoginActivity2.fileNamePrefix = MOBILE;
        AgentsUploadClickPhoto screen = uploadPhoto();
        assertEquals("Document 11 uploaded", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.option11.isEnabled());
        assertTrue(screen.option12.isEnabled());
        // After the upload, 11 is gone from the static upload list and the remaining document
        // numbers keep their order.
        assertEquals("[7, 9, 10, 12, 13, 14]", FirstLoginActivity2.uploadList.toString());
    }

    @Test
    public void sponsorSeesTheCandidateAndGivesConsent() throws Exception {
        // register() and uploadPhoto() act for MOBILE through these statics, so the registration
        // and the photo are sent under one id.
        FirstLoginActivity2.loginId = FirstLoginActivity2.userId = MOBILE;
        register();
        uploadPhoto();
        LoginLICAActivity other = start(LoginLICAActivity.class);
        type(other, R.id.loginLicaIdInput, "LI9999");
        click(other, R.id.loginLicaButton);
        // The registration names DO1234 as its sponsor code; a LICA sign-in as LI9999 gets an
        // empty applicant list.
        assertEquals(0, next(other, LoginConsentActivity.class).applicantRadioGroup.getChildCount());

        LoginDOActivity signIn = start(LoginDOActivity.class);
        type(signIn, R.id.editTextDOId, "DO1234");
        // The field ids follow the mapping in checkOfficerForm: editTextDOPassword takes the email
        // and editTextDOCode the password.
        type(signIn, R.id.editTextDOPassword, "officer@corp.example");
        type(signIn, R.id.editTextDOCode, "secret");
        click(signIn, R.id.loginDoButton);
        LoginConsentActivity list = next(signIn, LoginConsentActivity.class);
        assertEquals(1, list.applicantRadioGroup.getChildCount());
        RadioButton candidate = (RadioButton) list.applicantRadioGroup.getChildAt(0);
        // The label is an index, the name and the registration number, with any whitespace between
        // them, so spacing in the label does not matter.
        assertTrue(candidate.getText().toString(), candidate.getText().toString().matches("1\\.\\s+Asha Rao\\s+1001"));
        candidate.performClick();
        click(list, R.id.contentBtnId);
        LoginGiveConsentActivity consent = next(list, LoginGiveConsentActivity.class);
        assertTrue(consent.detailsText.getText().toString().contains("Registration No: 1001"));
        // Tapping the photo starts a screen whose imageString extra must not be empty.
        click(consent, R.id.candidatePhotoView);
        assertFalse(shadowOf(consent).getNextStartedActivity().getStringExtra("imageString").isEmpty());
        // Accept is pressed with both boxes ticked, and the recorded consent closes the screen.
        consent.consentCheckBox.setChecked(true);
        consent.declarationCheckBox.setChecked(true);
        click(consent, R.id.consentAccept);
        assertEquals("Your consent has been recorded", ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isFinishing());
    }

    @Test
    public void serverErrorOrNoServerShowsAMessageAndStays() {
        // An empty body gets an error answer from the server, which must give the same toast as
        // having no server at all.
        RegistrationPreSubmissionActivity review = start(RegistrationPreSubmissionActivity.class, "postParams", "", "toShow", "");
        click(review, R.id.proceed);
        assertNull(shadowOf(review).getNextStartedActivity());
        assertEquals("The portal server did not answer the request. Please try again.", ShadowToast.getTextOfLatestToast());

        // Stopping the server mid-test makes the sign-in connection fail; @After then calls stop
        // once more.
        server.stop();
        // Resetting the toasts makes sure the next assertion sees a toast from the sign-in, not
        // the one left by the review screen.
        ShadowToast.reset();
        LoginAgentsActivity screen = signIn("secret");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("The portal server did not answer the request. Please try again.", ShadowToast.getTextOfLatestToast());
    }
}
