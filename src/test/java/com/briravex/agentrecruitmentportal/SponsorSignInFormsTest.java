/*
 * Checks the sponsor sign-in forms field by field without sending anything: AsyncTasks are
 * swallowed, so a form that passes its checks only leaves its result in FirstLoginActivity2's
 * statics loginId, userType and emailUserId. checkOfficerForm walks the DO and PDO forms in the
 * order their checks run, correcting one field at a time so that each toast comes from the next
 * check.
 */
package com.briravex.agentrecruitmentportal;

import static com.briravex.agentrecruitmentportal.FirstLoginActivity2.*;
import static com.briravex.agentrecruitmentportal.Ui.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SponsorSignInFormsTest {
    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(task -> { }); // a form that passes its checks sends nothing
        // Nulled so that a null loginId later proves no form in this test accepted its input.
        loginId = userType = null;
    }

    /**
     * Returns the field so a caller can append to it, as checkOfficerForm does.
     */
    static EditText type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    @Test
    public void sponsorTypesOpenTheFiveSignIns() {
        Activity types = start(SponsorerTypesLogin.class);
        assertEquals(LoginDOActivity.class.getName(), opens(types, R.id.buttonsponsorerLogin1));
        assertEquals(LoginPDOActivity.class.getName(), opens(types, R.id.buttonsponsorerLogin2));
        assertEquals(LoginLICAActivity.class.getName(), opens(types, R.id.buttonsponsorerLogin3));
        assertEquals(LoginDSAActivity.class.getName(), opens(types, R.id.buttonsponsorerLogin4));
        assertEquals(LoginCLIAActivity.class.getName(), opens(types, R.id.buttonsponsorerLogin5));
    }

    /**
     * code, email and password are view ids; both officer forms share the same checks and
     * messages.
     */
    static void checkOfficerForm(Class<? extends Activity> type, int code, int email, int password, int signIn) {
        Activity form = start(type);
        // A 3-character code is refused and 4 characters pass.
        type(form, code, "D12");
        assertEquals("Please check your DO Code", toastOf(form, signIn));
        type(form, code, "D123");
        type(form, email, "ravi@mail.example");
        assertEquals("Please check your Email ID", toastOf(form, signIn));
        // Typing "@" after "ravi" completes the address to the corp.example domain, while the
        // mail.example address above was refused.
        type(form, email, "ravi").append("@");
        assertEquals("ravi@corp.example", text(form, email));
        assertEquals("Please check password", toastOf(form, signIn));
        // With the password filled every check passes, and emailUserId keeps the part before "@".
        type(form, password, "abcd");
        click(form, signIn);
        assertEquals("ravi", emailUserId);
    }

    @Test
    public void doFormChecksItsFields() {
        checkOfficerForm(LoginDOActivity.class, R.id.editTextDOId, R.id.editTextDOPassword, R.id.editTextDOCode, R.id.loginDoButton);
        assertEquals("D", userType);
    }

    @Test
    public void pdoFormChecksItsFields() {
        checkOfficerForm(LoginPDOActivity.class, R.id.loginPdoIdInput, R.id.loginPdoIdInput1, R.id.loginPdoIdInput2, R.id.loginPdoButton);
        assertEquals("PDO", userType);
    }

    @Test
    public void licaAndCliaNeedACodeOfThreeChars() {
        Activity lica = start(LoginLICAActivity.class), clia = start(LoginCLIAActivity.class);
        type(lica, R.id.loginLicaIdInput, "L1");
        click(lica, R.id.loginLicaButton);
        type(clia, R.id.editTextLOGINID, "C1");
        click(clia, R.id.loginCliaButton);
        // Neither 2-character code got through, so no form set loginId.
        assertNull(loginId);
        type(lica, R.id.loginLicaIdInput, "L12");
        click(lica, R.id.loginLicaButton);
        assertEquals("L", userType);
        type(clia, R.id.editTextLOGINID, "C12");
        click(clia, R.id.loginCliaButton);
        assertEquals("C", userType);
    }

    @Test
    public void dsaRadioButtonsSwitchTheFormAndOneMustBeChosen() {
        LoginDSAActivity dsa = start(LoginDSAActivity.class);
        type(dsa, R.id.loginDSAIdInput, "S1234");
        // With no radio choice the form refuses even a filled id.
        assertEquals("Please select a radio button", toastOf(dsa, R.id.loginDSASignIn));
        click(dsa, R.id.dsaRadioButton);
        assertEquals("Sponsorer Code", dsa.loginIdInput.getHint().toString());
        // The Sponsorer Code choice disables both password fields; the SR No choice enables them
        // again.
        assertFalse(dsa.passwordInput.isEnabled() || dsa.confirmPasswordInput.isEnabled());
        click(dsa, R.id.coRadioButton);
        assertEquals("SR No", dsa.loginIdInput.getHint().toString());
        assertTrue(dsa.passwordInput.isEnabled() && dsa.confirmPasswordInput.isEnabled());
    }
}
