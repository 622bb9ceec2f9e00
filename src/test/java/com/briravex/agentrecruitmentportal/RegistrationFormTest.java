/*
 * Drives the registration form end to end and holds the helpers that
 * RegistrationWithSaveOptionTest reuses. A screen is started with the sponsor extras and login id,
 * values are entered pair by pair, and checkForm walks the shared path. That path covers the tip,
 * the auto-set fields, address copying, the lookup screens, the confirm dialog and the
 * pre-submission intent. Both forms follow the same id-order convention, so the order of ids given
 * to checkForm matters.
 */
package com.briravex.agentrecruitmentportal;

import static com.briravex.agentrecruitmentportal.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import tutorial.TutorialView;

@RunWith(RobolectricTestRunner.class)
public class RegistrationFormTest {
    /**
     * Exam centre JSON: no_of_records gives the count, and keys 1 to n hold the entries.
     */
    static final String CENTRES = "{\"no_of_records\":\"2\",\"1\":\"1 --> Mumbai\",\"2\":\"2 --> Delhi\"}";
    /**
     * Extras as flat pairs: an even index holds the name, and the index after it holds the value.
     */
    static final String[] SPONSOR = {"sponsorerType", "D", "name", "Asha", "sponsorerCode", "DO123",
            "divCode", "DV1", "branchCode", "BR2", "zoneCode", "Z3", "examCentreJSON", CENTRES};
    /** Valid values in validation order (mobile comes from loginId); null clicks the same-address box. */
    static final Object[] VALID = {spinner_agent_type, 1, spinner_city_type, 1, spinner_category, 1,
            spinner_salutation, 4, et_first_name, "Asha", spinner_gender, 2, spinner_marital_status, 1,
            et_middle_name, "ABCPD1234E", et_last_name, "0221234567", et_father_name, "a+b@c.in",
            et_birth_date, "15/08/1990", spinner_education, 3, et_address_line_1, "CBSE", et_address_line_2, "R12",
            et_as_on_date, "06/2008", spinner_additional_qualification, 4, spinner_profession_type, 3,
            et_pincode, "Eng", et_city, "Hin", et_district, "12 Hill Road", et_state, "W", et_email, "A",
            et_mobile, "M", et_alternate_mobile, "400053", et_exam_centre_name, "4", et_aadhaar, "Mumbai",
            cb_address, null, et_institution, "Ravi", spinner_father_occupation, 1, et_passing_year, "NA",
            et_percentage, "NA", et_roll_no, "NA", et_occupation_detail, "NA", et_employer, "Meena",
            et_employer_address, "5 & 6 Rd, 100%", et_income, "P", et_experience, "411001", et_reference_name, "Kiran",
            et_reference_mobile, "2 Rd.", et_reference_address, "P", et_date_of_joining, "411002",
            spinner_exam_language, 1, et_qualification_detail, "2"};

    static <T extends Activity> T start(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < SPONSOR.length; i += 2) {
            intent.putExtra(SPONSOR[i], SPONSOR[i + 1]);
        }
        // The static login id is set before the activity is built. It reappears as
        // can_mobile_number and as the key the server stores the application under.
        FirstLoginActivity2.loginId = "9876543210";
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A spinner takes an Integer position and an EditText takes a String; any other view is
     * clicked and its value is ignored. A value of the wrong type fails the cast.
     */
    static void fill(Activity a, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            View v = a.findViewById((Integer) pairs[i]);
            if (v instanceof Spinner) {
                ((Spinner) v).setSelection((Integer) pairs[i + 1]);
            } else if (v instanceof EditText) {
                ((EditText) v).setText((String) pairs[i + 1]);
            } else {
                v.performClick();
            }
            // Lets work queued by each change, such as selection callbacks, run before the next
            // field, because later fields are set from earlier choices.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Appending one character at a time lets the field's text watchers see each keystroke; with
     * empty keys this just reads the field.
     */
    static String typed(Activity a, int id, String keys) {
        EditText field = a.findViewById(id);
        for (char c : keys.toCharArray()) {
            field.append(String.valueOf(c));
        }
        return field.getText().toString();
    }

    static String submit(Activity a, int button) {
        // Toasts are reset first, so null means this click raised none.
        ShadowToast.reset();
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent opened(Activity a, View button, Class<?> screen) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees the next screen
        // started.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    static TutorialView tip(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // The tutorial overlay is taken as the last child added to the content frame.
        return (TutorialView) content.getChildAt(content.getChildCount() - 1);
    }

    static String yearsAgo(int years, int days) {
        // For example, yearsAgo(18, 1) is one day short of an 18th birthday, which is an age of
        // 17.
        return LocalDate.now().minusYears(years).plusDays(days).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /** ids: salutation, agent type, addl qualification, gender, city type, other-qualification,
     *  birth date, 2nd date, permanent line 1, same-address box, 2 state-district buttons, centres, submit. */
    static Intent checkForm(Activity a, Object[] valid, String params, int... ids) {
        TutorialView tip = tip(a);
        assertEquals(List.of("\nTIP:\n\n", "Use \"NEXT\" at bottom right to go to the next field", "OK"), Start.texts(tip));
        tip.button.performClick();
        assertEquals(View.GONE, tip.getVisibility());
        // Salutation 3, agent type 2 and additional qualification 8 make the form choose gender
        // and city type itself, lock both, and show the other-qualification field.
        fill(a, ids[0], 3, ids[1], 2, ids[2], 8);
        Spinner gender = a.findViewById(ids[3]);
        Spinner cityType = a.findViewById(ids[4]);
        assertEquals("Female Urban", gender.getSelectedItem() + " " + cityType.getSelectedItem());
        assertFalse(gender.isEnabled() || cityType.isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(ids[5]).getVisibility());
        // Typed digits gain slashes: eight digits become dd/MM/yyyy and six become MM/yyyy.
        assertEquals("15/08/1990 06/2008", typed(a, ids[6], "15081990") + " " + typed(a, ids[7], "062008"));
        fill(a, valid);
        // VALID's one click on the same-address box copied the address into this field. The next
        // click clears it and the one after ticks the box again, so both addresses match in the
        // post body.
        assertEquals("12 Hill Road", typed(a, ids[8], ""));
        fill(a, ids[9], null);
        assertEquals("", typed(a, ids[8], ""));
        fill(a, ids[9], null);
        for (int i = 10; i < 12; i++) {
            opened(a, a.findViewById(ids[i]), StateDistActivity.class);
        }
        assertEquals(CENTRES, opened(a, a.findViewById(ids[12]), ExamCentreActivity.class).getStringExtra("examCentreJSON"));
        assertNull(submit(a, ids[13]));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Exam language position 1 reads English, and VALID's last value, centre code 2, picks the
        // second CENTRES entry.
        assertTrue(Start.texts(dialog.getWindow().getDecorView()).containsAll(List.of("Please confirm", "Exam Language: English\nCentre: Delhi")));
        Intent review = opened(a, dialog.getButton(DialogInterface.BUTTON_POSITIVE), RegistrationPreSubmissionActivity.class);
        // Agent type position 1 shows as Normal Agent, in the first of the blue labels.
        assertTrue(review.getStringExtra("toShow"), review.getStringExtra("toShow")
                .matches("<font color=#014F9F>Agent Type:</font> Normal Agent<br><br>.*Exam Centre:</font> Delhi"));
        // params is a regular expression over the URL-encoded post body.
        assertTrue(review.getStringExtra("postParams"), review.getStringExtra("postParams").matches(params));
        return review;
    }

    @Test
    public void preRegistrationTipOpensRegistrationWithSponsorExtras() {
        PreRegistrationTutesActivity a = start(PreRegistrationTutesActivity.class);
        TutorialView tip = tip(a);
        assertEquals(List.of("Use \"NEXT\" to go to next field", "", "GOT IT"), Start.texts(tip));
        int[] rules = ((RelativeLayout.LayoutParams) tip.button.getLayoutParams()).getRules();
        // TRUE is -1, with all bits set, so the AND equals TRUE only when both rules are TRUE.
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM] & rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        Intent next = opened(a, tip.button, RegistrationActivity.class);
        for (int i = 0; i < SPONSOR.length; i += 2) {
            assertEquals(SPONSOR[i + 1], next.getStringExtra(SPONSOR[i]));
        }
    }

    @Test
    public void registrationFormHelpsFillingAndConfirmsToReview() throws Exception {
        // In the expected body, the email's + becomes %2B and its @ becomes %40. A space becomes +
        // (escaped in the regex) and the state and district separator | becomes %7C.
        Intent review = checkForm(start(RegistrationActivity.class), VALID, "can_mobile_number=9876543210&can_email_id=a%2Bb%40c.in&"
                + "sponsor_type=D&.*&state_district=Andhra\\+Pradesh%7CAnantapur&city=Mumbai&pstate_district=Andhra\\+Pradesh"
                + "%7CAnantapur&p_city=Mumbai&.*&zone_code=Z3",
                spinner_salutation, spinner_agent_type, spinner_additional_qualification, spinner_gender, spinner_city_type,
                et_detail, et_birth_date, et_as_on_date, et_pan, cb_address, btn_previous, btn_next, btn_submit, btn_new_code);
        // A local server receives the submission, and finally stops it even when an assertion
        // fails.
        PortalServer server = ServerJobsTest.serve();
        try {
            submit(Robolectric.buildActivity(RegistrationPreSubmissionActivity.class, review).setup().get(), proceed);
            Map<String, String> stored = server.applications.get("9876543210");
            // The server decodes the email's + and the address's & and % intact.
            assertEquals("a+b@c.in|5 & 6 Rd, 100%", stored.get("can_email_id") + "|" + stored.get("ref1_address1"));
        } finally {
            ServerJobsTest.stop(server);
        }
    }

    @Test
    public void submitNamesTheFirstBadFieldInFormOrder() {
        RegistrationActivity a = start(RegistrationActivity.class);
        assertEquals("Please check Agent Type field.", submit(a, btn_new_code));
        fill(a, VALID);
        // Four fields are broken at once. Each correction below uncovers the next message, so only
        // the first failure in form order is reported.
        fill(a, et_middle_name, "ABCDE1234F", et_birth_date, yearsAgo(18, 1), et_exam_centre_name, "725", et_passing_year, "N");
        assertEquals("Please check PAN field.", submit(a, btn_new_code));
        fill(a, et_middle_name, "ABCPD1234E");
        assertEquals("Please check Date of Birth field.", submit(a, btn_new_code));
        fill(a, et_birth_date, yearsAgo(18, 0));
        // Exactly 18 years passes where one day less failed, so 18 is the lowest age accepted.
        assertEquals("Please check Residential State District Code field.", submit(a, btn_new_code));
        fill(a, et_exam_centre_name, "12345678901");
        assertEquals("Please check Residential State District Code field.", submit(a, btn_new_code));
        fill(a, et_exam_centre_name, "724");
        // 724 passes where 725 and eleven digits failed. The message that follows comes from the
        // passing year set to N.
        assertEquals("Check Relative's name. Provide NA if none exists", submit(a, btn_new_code));
    }

    @Test
    public void ageCountsWholeYearsAndUnreadableDateIsMinusOne() {
        String[] dates = {yearsAgo(18, 0), yearsAgo(18, 1), yearsAgo(150, 0), "31/02/2000", "15-08-1990"};
        // Whole years only. An impossible 31 February and a date with dashes both give -1.
        int[] years = {18, 17, 150, -1, -1};
        for (int i = 0; i < dates.length; i++) {
            assertEquals(dates[i], years[i], RegistrationActivity.yearsSinceDate(dates[i]));
            assertEquals(dates[i], years[i], RegistrationActivityWithSaveOption.daysBetween(dates[i]));
        }
    }
}
