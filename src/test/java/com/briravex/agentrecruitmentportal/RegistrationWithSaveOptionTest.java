/*
 * Runs the shared form checks against the form with a save option, using its own view ids and
 * VALID2, and pins down that form's validation order and limits.
 */
package com.briravex.agentrecruitmentportal;

import static com.briravex.agentrecruitmentportal.R.id.*;
import static com.briravex.agentrecruitmentportal.RegistrationFormTest.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationWithSaveOptionTest {
    /** Valid values in validation order (mobile comes from loginId); null clicks the same-address box. */
    static final Object[] VALID2 = {agenttype, 1, city_type, 1, category, 1, salutation, 4, fname, "Asha", gender, 2,
            marital_status, 1, mname, "ABCPD1234E", lname, "0221234567", father_name, "a@b.in", birth_date, "15/08/1990",
            education, 3, email, "CBSE", joining_date, "R12", qualification_year, "06/2008", add_qualification, 4,
            profession, 3, language_read_write, "Eng", language_speak, "Hin", add_line1, "12 Hill Road", add_line2, "W",
            add_line3, "A", landmark, "M", pin_code, "400053", state, "4", city, "Mumbai", checkBox, null,
            father_husband_name, "Ravi", father_occupation, 1, nominee_name, "NA", nominee_relation, "NA",
            nominee_dob, "NA", nominee_age, "NA", identity_marks, "Meena", passport_number, "1 Rd.",
            practical_work_exp, "P", planned_monthly_income, "411001", planned_annual_income, "Kiran",
            nature_of_occupation, "2 Rd.", organisation_name, "P", organisation_address, "411002", exam_language, 1,
            exam_centre, "2"};

    @Test
    public void formWithSaveOptionHelpsFillingAndConfirmsToReview() {
        // Here hidden_joining_date is the field that additional qualification reveals. go_back and
        // save are the state-district buttons, preview opens the centres, and the email's @
        // becomes %40.
        checkForm(start(RegistrationActivityWithSaveOption.class), VALID2, "can_mobile_number=9876543210&can_email_id=a%40b.in&"
                + "sponsor_type=D&.*&state_district=Andhra\\+Pradesh%7CAnantapur&city=Mumbai&pstate_district=Andhra\\+Pradesh"
                + "%7CAnantapur&p_city=Mumbai&.*&zone_code=Z3", salutation, agenttype, add_qualification, gender, city_type,
                hidden_joining_date, birth_date, joining_date, perm_add_line1, checkBox, go_back, save, preview, submit);
    }

    @Test
    public void submitNamesTheFirstBadFieldInFormOrder() {
        RegistrationActivityWithSaveOption a = start(RegistrationActivityWithSaveOption.class);
        // As a method, submit is RegistrationFormTest.submit; as an argument, it is the view id.
        assertEquals("Please check Agent Type field.", submit(a, submit));
        fill(a, VALID2);
        // Breaks four fields: a birth date 151 years back, qualification 8 with its extra field
        // empty, a five-digit pin, and centre 9.
        fill(a, birth_date, yearsAgo(151, 0), add_qualification, 8, pin_code, "40005", exam_centre, "9");
        assertEquals("Please check Date of Birth field.", submit(a, submit));
        // 150 years passes where 151 failed, so 150 is the highest age accepted.
        fill(a, birth_date, yearsAgo(150, 0));
        assertEquals("Please check Other Qualification field.", submit(a, submit));
        fill(a, hidden_joining_date, "Diploma");
        assertEquals("Please check Address for Communication PinCode field.", submit(a, submit));
        fill(a, pin_code, "400053", state, "12345678901");
        assertEquals("Please check Residential State District Code field.", submit(a, submit));
        // Residential and permanent codes are checked separately, and each refuses eleven digits.
        fill(a, state, "4", perm_state, "12345678901");
        assertEquals("Please check Permanent State District Code field.", submit(a, submit));
        fill(a, perm_state, "4");
        // Centre 9 is refused, while VALID2's 2 passes.
        assertEquals("Please check Exam Centre Code field.", submit(a, submit));
    }
}
