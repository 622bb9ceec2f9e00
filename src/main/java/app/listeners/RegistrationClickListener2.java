/*
 * Handles clicks on the registration screen, with one listener instance per behaviour chosen by
 * the action number. Action 0 checks the form's fields one after another in a fixed order and
 * builds an HTML summary in the activity's placeholderText. When every field passes, it builds a
 * URL-encoded request string through formValue and shows a confirmation dialog that hands the
 * string to ConfirmDialogListener. Actions 1 to 4 open StateDistActivity or ExamCentreActivity, or
 * raise the soft keyboard. Any other action copies the communication address into the permanent
 * address fields or clears them, depending on a checkbox. All state is read from and written to
 * the public fields of the RegistrationActivityWithSaveOption instance passed in.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import util.FormTextHelper;
import dialog.AlertDialogBuilder;
import dialogparams.DialogParams;

import com.briravex.agentrecruitmentportal.ExamCentreActivity;
import com.briravex.agentrecruitmentportal.RegistrationActivityWithSaveOption;
import com.briravex.agentrecruitmentportal.StateDistActivity;

/** Click listeners used on the registration form. */
public final class RegistrationClickListener2 implements View.OnClickListener {

    /**
     * Chooses which branch of onClick runs: 0 validates and submits the form, 1 and 2 open
     * StateDistActivity, 3 opens ExamCentreActivity, 4 raises the soft keyboard, and any other
     * value, negatives included, copies or clears the permanent address. It is final, so a
     * listener keeps one behaviour for life, and a view that needs a different behaviour needs its
     * own instance.
     */
    public final int action;
    /**
     * The registration screen whose widgets are read and whose public fields placeholderText and
     * selectedIndex are overwritten on each click. It is also the Context for every intent, toast
     * and dialog created here, and the listener holds a strong reference to it for as long as the
     * listener is attached to a view.
     */
    public final RegistrationActivityWithSaveOption activity;

    /**
     * Stores both arguments without checks. A null activity shows up only when onClick runs, as a
     * NullPointerException at the first activity access of whichever branch the action selects,
     * because every branch touches the activity first.
     */
    public RegistrationClickListener2(RegistrationActivityWithSaveOption activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Dispatches on action with no fall-through: every numbered case ends in break, and default
     * comes last. Apart from the breaks, the only exits are the three returns in the catch blocks
     * of case 0, which leave onClick right after reporting a lookup failure.
     */
    @Override public void onClick(View view) {
        switch (action) {
            // Each check sits in the else of the check before it, so only the first failing field
            // is reported. After showValidationError or a toast, control drops through the closing
            // braces to the break and nothing further is read. The request string is built and the
            // dialog shown only when every check down to the exam centre has passed.
            case 0: {
                RegistrationActivityWithSaveOption form = this.activity;
                // Cleared at the start of every tap so the summary carries nothing over from an
                // earlier attempt. A failed attempt leaves the lines appended so far in
                // placeholderText, and they stay there until the next tap clears them.
                form.placeholderText = "";

                // selectedIndex is a single shared field on the activity, reused for each spinner
                // in turn, so when this method ends it holds the last spinner position read. Each
                // code array is indexed by that position, so it needs an entry for every item its
                // spinner can show. One of those entries equals the prompt text that the check
                // below rejects.
                form.selectedIndex = form.agentTypeSpinner.getSelectedItemPosition();
                String agentTypeCode = form.agentTypeCodes[form.selectedIndex];
                // The code, not the visible label, is compared with the prompt, so a spinner left
                // on its prompt position fails here. The comparison is exact and case-sensitive:
                // only a code equal to "Select Agent Type" character for character is treated as
                // no choice.
                if(agentTypeCode.equals("Select Agent Type")) {
                    form.showValidationError("Agent Type");
                }
                else {
                    // The label comes from the agentTypes array at the same index, not from the
                    // spinner, so agentTypes has to stay in step with agentTypeCodes. Each summary
                    // entry is a blue font-tagged heading, the value, and two HTML line breaks.
                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Agent Type:</font> " + form.agentTypes[form.selectedIndex] + "<br><br>";
                    // Nationality is fixed text and is not read from any widget. The request
                    // string sends its own fixed nationality value further down.
                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Nationality:</font> " + "India" + "<br><br>";

                    // Reuses selectedIndex for the city type spinner and overwrites the agent type
                    // position. That position is no longer needed, because agentTypeCode was
                    // already kept in a local for the request.
                    form.selectedIndex = form.cityTypeSpinner.getSelectedItemPosition();
                    String cityTypeCode = form.cityTypeCodes[form.selectedIndex];
                    if(cityTypeCode.equals("Select City Type")) {
                        form.showValidationError("City Type");
                    }
                    else {
                        // As with agent type, the label comes from a parallel array, cityTypes,
                        // indexed by the same spinner position, rather than from the spinner item.
                        form.placeholderText = form.placeholderText + "<font color=#014F9F>City Type:</font> " + form.cityTypes[form.selectedIndex] + "<br><br>";

                        form.selectedIndex = form.categorySpinner.getSelectedItemPosition();
                        String categoryCode = form.categoryCodes[form.selectedIndex];

                        // categoryCode is kept in a local because the request string uses it much
                        // later, after selectedIndex has moved on to other spinners.
                        if(categoryCode.equals("Select Category")) {
                            form.showValidationError("Category");
                        }
                        else {
                            // From here on, spinner labels come from getSelectedItem().toString()
                            // rather than from a label array. The summary shows whatever the
                            // adapter item's toString returns, while the request sends the
                            // matching code, so the two can differ in wording.
                            form.placeholderText = form.placeholderText + "<font color=#014F9F>Category:</font> " + form.categorySpinner.getSelectedItem().toString() + "<br><br>";

                            form.selectedIndex = form.salutationSpinner.getSelectedItemPosition();
                            String salutationCode = form.salutationCodes[form.selectedIndex];
                            // Salutation follows the same prompt check. salutationCode is sent as
                            // the salutation parameter, and its label goes into the summary.
                            if(salutationCode.equals("Select Salutation")) {
                                form.showValidationError("Salutation");
                            }
                            else {
                                form.placeholderText = form.placeholderText + "<font color=#014F9F>Salutation:</font> " + form.salutationSpinner.getSelectedItem().toString() + "<br><br>";

                                // The applicant's full name is read from firstNameField and sent
                                // as applicant_name. It is separate from the activity's
                                // applicantName field, which the request sends under the name key.
                                String applicantname = FormTextHelper.text(form.firstNameField);
                                // Length is the only test: "Al" fails with two characters, "Ali"
                                // passes with three, and digits or punctuation are not rejected.
                                if(applicantname.length()<3) {
                                    form.showValidationError("Full Name");
                                }
                                else {
                                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Full Name:</font> " + applicantname + "<br><br>";

                                    form.selectedIndex = form.genderSpinner.getSelectedItemPosition();
                                    String genderCode = form.genderCodes[form.selectedIndex];
                                    // Gender uses the same spinner pattern as the fields above.
                                    // genderCode is kept for the gender request parameter.
                                    if(genderCode.equals("Select Gender")) {
                                        form.showValidationError("Gender");
                                    }
                                    else {
                                        form.placeholderText = form.placeholderText + "<font color=#014F9F>Gender:</font> " + form.genderSpinner.getSelectedItem().toString() + "<br><br>";

                                        form.selectedIndex = form.maritalStatusSpinner.getSelectedItemPosition();
                                        String maritalStatusCode = form.maritalStatusCodes[form.selectedIndex];
                                        // The prompt is matched as "Select Marital Status" with
                                        // exactly that capitalisation. maritalStatusCode is sent
                                        // as marital_status.
                                        if(maritalStatusCode.equals("Select Marital Status")) {
                                            form.showValidationError("Marital Status");
                                        }
                                        else {
                                            form.placeholderText = form.placeholderText + "<font color=#014F9F>Marital Status:</font> " + form.maritalStatusSpinner.getSelectedItem().toString() + "<br><br>";

                                            // The PAN is read from middleNameField and goes into
                                            // the summary and the request exactly as typed, with
                                            // no change of case.
                                            String panNumber = FormTextHelper.text(form.middleNameField);
                                            // PAN format: five capitals with 'P' fourth, four digits, then a letter
                                            boolean panValid =
                                                    (panNumber.length() == 10) &&
                                                            panNumber.substring(0,5).matches("[A-Z]+") &&
                                                            panNumber.substring(5,9).matches("[0-9]+") &&
                                                            Character.isLetter(panNumber.charAt(9)) &&
                                                            (panNumber.charAt(3)=='P');
                                            // The length test comes first in the && chain, so the
                                            // substring and charAt calls never run on a shorter
                                            // value and cannot throw. Example: "ABCPE1234F" has
                                            // capitals at 0 to 4, P at index 3, digits at 5 to 8
                                            // and a letter last, so it passes. "ABCDE1234F" fails
                                            // only on the index-3 test, and "abcpe1234f" fails the
                                            // capitals test. The last position uses
                                            // Character.isLetter, which also accepts lowercase and
                                            // non-ASCII letters.
                                            if(!panValid)
                                                form.showValidationError("PAN");
                                            else {
                                                form.placeholderText = form.placeholderText + "<font color=#014F9F>PAN:</font> " + panNumber + "<br><br>";

                                                // The mobile number is read from loginID. Only
                                                // its length is tested: exactly ten characters of
                                                // any kind pass.
                                                String mobileNumber = FormTextHelper.text(form.loginID);
                                                // Example: "12345 6789" is ten characters including
                                                // the space and passes, while "123456789" has nine
                                                // and fails under the label Mobile No.
                                                if(mobileNumber.length()!=10)
                                                    form.showValidationError("Mobile No");
                                                else {
                                                    // mobileNumber stays in a local because the request
                                                    // string sends it as can_mobile_number.
                                                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Mobile:</font> " + mobileNumber + "<br><br>";

                                                    // The phone number comes from lastNameField and
                                                    // follows the same rule as the mobile number:
                                                    // exactly ten characters, with the content
                                                    // unchecked. It is sent as phone_number.
                                                    String phone = FormTextHelper.text(form.lastNameField);
                                                    if(phone.length()!=10)
                                                        form.showValidationError("Phone No");
                                                    else {
                                                        form.placeholderText = form.placeholderText + "<font color=#014F9F>Phone:</font> " + phone + "<br><br>";

                                                        // The email address is read from fatherNameField.
                                                        // The father's name itself comes from
                                                        // fatherNameField2 further down.
                                                        String emailAddress = FormTextHelper.text(form.fatherNameField);
                                                        if(!(emailAddress.contains("@") && emailAddress.contains(".")))
                                                            form.showValidationError("Email");
                                                        else {
                                                            form.placeholderText = form.placeholderText + "<font color=#014F9F>EMail:</font> " + emailAddress + "<br><br>";

                                                            // The date of birth from birthDateField must be
                                                            // exactly ten characters. Its format is not checked
                                                            // here. The same text is handed to daysBetween below
                                                            // and sent as can_dob.
                                                            String applicantDOB = FormTextHelper.text(form.birthDateField);
                                                            if (applicantDOB.length() != 10)
                                                                form.showValidationError("Date of Birth");
                                                            else {
                                                                form.placeholderText = form.placeholderText + "<font color=#014F9F>Date of Birth:</font> " + applicantDOB + "<br><br>";

                                                                // daysBetween is a static method of the activity
                                                                // that takes the date text. Its result must lie in
                                                                // the closed range 18 to 150, so 18 and 150 both
                                                                // pass, while 17 or 151 go to the Date of Birth
                                                                // error in the else of this if. It is called once
                                                                // for each bound.
                                                                if (RegistrationActivityWithSaveOption.daysBetween(applicantDOB) >= 18 && RegistrationActivityWithSaveOption.daysBetween(applicantDOB) <= 150) {
                                                                    // The Completed Age line shows the result of a third
                                                                    // daysBetween call on the same text.
                                                                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Completed Age:</font> " + RegistrationActivityWithSaveOption.daysBetween(applicantDOB) + "<br><br>";

                                                                    // Education is the first spinner after the date
                                                                    // check. educationCode is sent as can_edu.
                                                                    form.selectedIndex = form.educationSpinner.getSelectedItemPosition();
                                                                    String educationCode = form.educationCodes[form.selectedIndex];
                                                                    if(educationCode.equals("Select Education")) {
                                                                        form.showValidationError("Basic Education Qualification");
                                                                    }
                                                                    else {
                                                                        form.placeholderText = form.placeholderText + "<font color=#014F9F>Basic Education Qualification: </font>" + form.educationSpinner.getSelectedItem().toString() + "<br><br>";

                                                                        // The institute or board name is read from
                                                                        // emailField, needs at least three characters and is
                                                                        // sent as board_name.
                                                                        String boardName = FormTextHelper.text(form.emailField);
                                                                        if(boardName.length()<3) {
                                                                            form.showValidationError("Board Name");
                                                                        }
                                                                        else {
                                                                            form.placeholderText = form.placeholderText + "<font color=#014F9F>Institute/Board Name: </font>" + boardName + "<br><br>";

                                                                            // The roll number is read from joiningDateField.
                                                                            // Three characters of any kind are enough, and it is
                                                                            // sent as roll_number.
                                                                            String rollNo = FormTextHelper.text(form.joiningDateField);
                                                                            if(rollNo.length()<3) {
                                                                                form.showValidationError("Roll No");
                                                                            }
                                                                            else {
                                                                                form.placeholderText = form.placeholderText + "<font color=#014F9F>Roll No:</font> " + rollNo + "<br><br>";

                                                                                // The basic qualification year is read from
                                                                                // hiddenDateField and must be exactly seven
                                                                                // characters long. Only the length is tested, and
                                                                                // the text is sent as basic_quali_year.
                                                                                String basicQualificationYear = FormTextHelper.text(form.hiddenDateField);
                                                                                if(basicQualificationYear.length()!=7) {
                                                                                    form.showValidationError("Basic Qualification Year");
                                                                                }
                                                                                else {
                                                                                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Basic Qualification Year:</font> " + basicQualificationYear + "<br><br>";

                                                                                    // additionalQualification holds the code, which is
                                                                                    // compared below both with the prompt and with
                                                                                    // "OTH". The summary shows the spinner label
                                                                                    // instead.
                                                                                    form.selectedIndex = form.additionalQualificationSpinner.getSelectedItemPosition();
                                                                                    String additionalQualification = form.additionalQualificationCodes[form.selectedIndex];
                                                                                    if(additionalQualification.equals("Select Addl Qualification")) {
                                                                                        form.showValidationError("Additional Qualification");
                                                                                    }
                                                                                    else {
                                                                                        form.placeholderText = form.placeholderText + "<font color=#014F9F>Additional Qualification:</font> " + form.additionalQualificationSpinner.getSelectedItem().toString() + "<br><br>";

                                                                                        // Stays null unless the code is OTH, and it is still
                                                                                        // sent in the request either way.
                                                                                        String otherQualification = null;
                                                                                        // The OTH test is optional, so the remaining checks
                                                                                        // cannot simply nest in its else. This flag carries
                                                                                        // its outcome instead: false skips every later check
                                                                                        // and leaves the Other Qualification error as the
                                                                                        // only one shown.
                                                                                        boolean validity = true;
                                                                                        // The extra text field is read only for the OTH
                                                                                        // code. For any other code,
                                                                                        // hiddenJoiningDateEditText is not read at all, and
                                                                                        // no Other Qualification line is added.
                                                                                        if(additionalQualification.equals("OTH")) {
                                                                                            otherQualification = FormTextHelper.text(form.hiddenJoiningDateEditText);
                                                                                            // Two characters are the minimum here, one fewer
                                                                                            // than most text checks: "BA" passes and "B" fails.
                                                                                            if(otherQualification.length()<2) {
                                                                                                form.showValidationError("Other Qualification");
                                                                                                validity = false;
                                                                                            }
                                                                                            else {
                                                                                                form.placeholderText = form.placeholderText + "<font color=#014F9F>Other Qualification:</font> " + otherQualification + "<br><br>";
                                                                                            }
                                                                                        }

                                                                                        // Reached with validity true either when the code is
                                                                                        // not OTH or when the other qualification text
                                                                                        // passed its check.
                                                                                        if(validity) {
                                                                                            // professionCode comes from professionTypeCodes at
                                                                                            // the professionSpinner position and is sent as
                                                                                            // profession_type.
                                                                                            form.selectedIndex = form.professionSpinner.getSelectedItemPosition();
                                                                                            String professionCode = form.professionTypeCodes[form.selectedIndex];
                                                                                            if (professionCode.equals("Select Profession Type")) {
                                                                                                form.showValidationError("Profession Type");
                                                                                            } else {
                                                                                                form.placeholderText = form.placeholderText + "<font color=#014F9F>Profession Type:</font> " + form.professionSpinner.getSelectedItem().toString() + "<br><br>";

                                                                                                // The languages read and written come from
                                                                                                // occupationDetailsField. The text is free-form,
                                                                                                // needs three characters and is sent as
                                                                                                // can_known_lang.
                                                                                                String readWrite = FormTextHelper.text(form.occupationDetailsField);
                                                                                                if (readWrite.length() < 3) {
                                                                                                    form.showValidationError("Language Read and Write");
                                                                                                } else {
                                                                                                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Read and Write:</font> " + readWrite + "<br><br>";

                                                                                                    // The languages spoken come from employerNameField,
                                                                                                    // need three characters and are sent as
                                                                                                    // can_speak_lang.
                                                                                                    String speakOnly = FormTextHelper.text(form.employerNameField);
                                                                                                    if (speakOnly.length() < 3) {
                                                                                                        form.showValidationError("Language Speak");
                                                                                                    } else {
                                                                                                        form.placeholderText = form.placeholderText + "<font color=#014F9F>Speak Only:</font> " + speakOnly + "<br><br>";

                                                                                                        // The communication address is checked part by part,
                                                                                                        // but it goes into the summary only after every
                                                                                                        // part, the state district code and the city have
                                                                                                        // passed. A failure anywhere in this block therefore
                                                                                                        // adds no address line at all.
                                                                                                        String address1 = FormTextHelper.text(form.addressLine1Field);
                                                                                                        if (address1.length() < 5) {
                                                                                                            form.showValidationError("Address for Communication Field 1");
                                                                                                        }
                                                                                                        else {
                                                                                                            // Lines two to four need just one character each, so
                                                                                                            // a single character such as "-" fills them.
                                                                                                            String address2 = FormTextHelper.text(form.addressLine2Field);
                                                                                                            if(address2.length() < 1) {
                                                                                                                form.showValidationError("Address for Communication Field 2");
                                                                                                            }
                                                                                                            else {
                                                                                                                String address3 = FormTextHelper.text(form.addressLine3Field);
                                                                                                                if(address3.length() < 1) {
                                                                                                                    form.showValidationError("Address for Communication Field 3");
                                                                                                                }
                                                                                                                else {
                                                                                                                    // Field 4 of the address comes from landmarkField
                                                                                                                    // and follows the same one-character rule.
                                                                                                                    String address4 = FormTextHelper.text(form.landmarkField);
                                                                                                                    if(address4.length() < 1) {
                                                                                                                        form.showValidationError("Address for Communication Field 4");
                                                                                                                    }
                                                                                                                    else {
                                                                                                                        // The pin code must be six characters, and digits
                                                                                                                        // are not enforced, so "12 345" passes on length
                                                                                                                        // alone. It is sent as can_pin.
                                                                                                                        String pinCode = FormTextHelper.text(form.pinCodeField);
                                                                                                                        if(pinCode.length() != 6) {
                                                                                                                            form.showValidationError("Address for Communication PinCode");
                                                                                                                        }
                                                                                                                        else {
                                                                                                                            // The state district code typed into stateField is a
                                                                                                                            // number that selects an entry in
                                                                                                                            // DistrictData.districtNames.
                                                                                                                            String stateDistrictCode = FormTextHelper.text(form.stateField);
                                                                                                                            // The regex admits digits only, so parseInt never
                                                                                                                            // sees a sign or a letter. +5 and -3 are both
                                                                                                                            // rejected here, even though parseInt would accept
                                                                                                                            // them. At most nine digits after leading zeros keep
                                                                                                                            // the code within an int.
                                                                                                                            if(stateDistrictCode.length() < 1 || !stateDistrictCode.matches("0*[0-9]{1,9}")) {
                                                                                                                                form.showValidationError("Residential State District Code");
                                                                                                                            }
                                                                                                                            else {
                                                                                                                                // Examples: "007" parses to 7, and
                                                                                                                                // "000000000123456789" parses to 123456789.
                                                                                                                                int stateCode = Integer.parseInt(stateDistrictCode);
                                                                                                                                // A code of zero, such as "0" or "000", passes the
                                                                                                                                // regex but is rejected here, so index zero of
                                                                                                                                // districtNames is never looked up.
                                                                                                                                if(stateCode < 1) {
                                                                                                                                    form.showValidationError("Residential State District Code");
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                    String stateDistrict = null;
                                                                                                                                    try {
                                                                                                                                        // The "-->" separators in the stored entry become
                                                                                                                                        // "|" before the text is shown and sent. A code past
                                                                                                                                        // the end of the array throws
                                                                                                                                        // ArrayIndexOutOfBoundsException, and a null entry
                                                                                                                                        // throws on replace. The catch turns both into the
                                                                                                                                        // same validation error.
                                                                                                                                        stateDistrict = DistrictData.districtNames[stateCode].replace("-->", "|");
                                                                                                                                    }
                                                                                                                                    catch(Exception e) {
                                                                                                                                        form.showValidationError("Residential State District Code");
                                                                                                                                        // Returning leaves onClick at once and skips the
                                                                                                                                        // break. Nothing from the address has been appended
                                                                                                                                        // yet, so placeholderText keeps only the earlier
                                                                                                                                        // entries.
                                                                                                                                        return;
                                                                                                                                    }

                                                                                                                                    // The communication city needs three characters,
                                                                                                                                    // appears after the state district in the summary
                                                                                                                                    // and is sent as city.
                                                                                                                                    String city = FormTextHelper.text(form.cityField);
                                                                                                                                    if(city.length() < 3) {
                                                                                                                                        form.showValidationError("City : Communication");
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                        StringBuilder formTextBuilder = new StringBuilder();
                                                                                                                                        FormTextHelper.appendFieldTo(formTextBuilder, form.placeholderText, "<font color=#014F9F>Residential Address:</font> ", address1, "<br><br>");
                                                                                                                                        FormTextHelper.appendFieldTo(formTextBuilder, address2, "<br><br>", address3, "<br><br>");
                                                                                                                                        FormTextHelper.appendFieldTo(formTextBuilder, address4, "<br><br>", pinCode, "<br><br>");
                                                                                                                                        form.placeholderText = FormTextHelper.appendLabeled(formTextBuilder, stateDistrict, "<br><br>", city, "<br><br>");

                                                                                                                                        String address1Permanent = FormTextHelper.text(form.addressLine1Field2);
                                                                                                                                        if (address1Permanent.length() < 5) {
                                                                                                                                            form.showValidationError("Permanent Address Field 1");
                                                                                                                                        } else {
                                                                                                                                            String address2Permanent = FormTextHelper.text(form.addressLine2Field2);
                                                                                                                                            if (address2Permanent.length() < 1) {
                                                                                                                                                form.showValidationError("Permanent Address Field 2");
                                                                                                                                            } else {
                                                                                                                                                String address3Permanent = FormTextHelper.text(form.addressLine3Field2);
                                                                                                                                                if (address3Permanent.length() < 1) {
                                                                                                                                                    form.showValidationError("Permanent Address Field 3");
                                                                                                                                                } else {
                                                                                                                                                    String address4Permanent = FormTextHelper.text(form.landmarkField2);
                                                                                                                                                    if (address4Permanent.length() < 1) {
                                                                                                                                                        form.showValidationError("Permanent Address Field 4");
                                                                                                                                                    } else {
                                                                                                                                                        String pinCodePermanent = FormTextHelper.text(form.pinCodeField2);
                                                                                                                                                        // Same six-character test as the communication pin
                                                                                                                                                        // code. It is sent as p_pin.
                                                                                                                                                        if (pinCodePermanent.length() != 6) {
                                                                                                                                                            form.showValidationError("Permanent Address PinCode");
                                                                                                                                                        } else {
                                                                                                                                                            // The permanent state district code is read from
                                                                                                                                                            // districtField2, which the checkbox branch fills
                                                                                                                                                            // from stateField. A copied and unedited code
                                                                                                                                                            // therefore passes or fails here just as the
                                                                                                                                                            // communication code did above.
                                                                                                                                                            String stateDistrictPermanentCode = FormTextHelper.text(form.districtField2);
                                                                                                                                                            if(stateDistrictPermanentCode.length() < 1 || !stateDistrictPermanentCode.matches("0*[0-9]{1,9}")) {
                                                                                                                                                                form.showValidationError("Permanent State District Code");
                                                                                                                                                            }
                                                                                                                                                            else {
                                                                                                                                                                // Parsing follows the same rule as for the
                                                                                                                                                                // communication code: "012" gives 12.
                                                                                                                                                                int stateCodePermanent = Integer.parseInt(stateDistrictPermanentCode);
                                                                                                                                                                if(stateCodePermanent < 1) {
                                                                                                                                                                    form.showValidationError("Permanent State District Code");
                                                                                                                                                                }
                                                                                                                                                                else {
                                                                                                                                                                    String stateDistrictPermanent = null;
                                                                                                                                                                    try {
                                                                                                                                                                        // Looks up the same DistrictData.districtNames table
                                                                                                                                                                        // as the communication address and applies the same
                                                                                                                                                                        // separator replacement.
                                                                                                                                                                        stateDistrictPermanent = DistrictData.districtNames[stateCodePermanent].replace("-->", "|");
                                                                                                                                                                    }
                                                                                                                                                                    catch(Exception e) {
                                                                                                                                                                        // Any lookup failure is reported under the permanent
                                                                                                                                                                        // label and leaves onClick. By then the
                                                                                                                                                                        // communication address has already been added to
                                                                                                                                                                        // placeholderText.
                                                                                                                                                                        form.showValidationError("Permanent State District Code");
                                                                                                                                                                        return;
                                                                                                                                                                    }

                                                                                                                                                                    // cityPermanent needs three characters, like the
                                                                                                                                                                    // communication city, and is sent as p_city.
                                                                                                                                                                    String cityPermanent = FormTextHelper.text(form.cityField2);
                                                                                                                                                                    if(cityPermanent.length() < 3) {
                                                                                                                                                                        form.showValidationError("City : Permanent");
                                                                                                                                                                    }
                                                                                                                                                                    else {
                                                                                                                                                                        // Built like the communication block, starting from
                                                                                                                                                                        // the summary that already contains it, so the
                                                                                                                                                                        // permanent address follows it under its own label.
                                                                                                                                                                        StringBuilder permanentFormTextBuilder = new StringBuilder();
                                                                                                                                                                        FormTextHelper.appendFieldTo(permanentFormTextBuilder, form.placeholderText, "<font color=#014F9F>Permanent Address:</font> ", address1Permanent, "<br><br>");
                                                                                                                                                                        FormTextHelper.appendFieldTo(permanentFormTextBuilder, address2Permanent, "<br><br>", address3Permanent, "<br><br>");
                                                                                                                                                                        FormTextHelper.appendFieldTo(permanentFormTextBuilder, address4Permanent, "<br><br>", pinCodePermanent, "<br><br>");
                                                                                                                                                                        form.placeholderText = FormTextHelper.appendLabeled(permanentFormTextBuilder, stateDistrictPermanent, "<br><br>", cityPermanent, "<br><br>");

                                                                                                                                                                        // The father or husband name is read from
                                                                                                                                                                        // fatherNameField2 and sent as father_name.
                                                                                                                                                                        String fatherName = FormTextHelper.text(form.fatherNameField2);
                                                                                                                                                                        if (fatherName.length() < 3) {
                                                                                                                                                                            form.showValidationError("Name of Father/Husband");
                                                                                                                                                                        } else {
                                                                                                                                                                            // Father's occupation uses the spinner pattern. Its
                                                                                                                                                                            // code goes to father_occupation, and its label is
                                                                                                                                                                            // written right after the name below.
                                                                                                                                                                            form.selectedIndex = form.fatherOccupationSpinner.getSelectedItemPosition();
                                                                                                                                                                            String fatherOccupationCode = form.fatherOccupationCodes[form.selectedIndex];
                                                                                                                                                                            if (fatherOccupationCode.equals("Select Father's Occupation")) {
                                                                                                                                                                                form.showValidationError("Father's Occupation");
                                                                                                                                                                            } else {
                                                                                                                                                                                StringBuilder fatherTextBuilder = new StringBuilder();
                                                                                                                                                                                // The name and the occupation heading go into one
                                                                                                                                                                                // builder. The heading is passed as the text that
                                                                                                                                                                                // follows the name, so the spinner label appended
                                                                                                                                                                                // next lands directly after it.
                                                                                                                                                                                FormTextHelper.appendFieldTo(fatherTextBuilder, form.placeholderText, "<font color=#014F9F>Father/Husband:</font> ", fatherName, "<br><br><font color=#014F9F>Father's Occupation:</font> ");
                                                                                                                                                                                // Here the builder's own append and toString are
                                                                                                                                                                                // used instead of a helper, adding the occupation
                                                                                                                                                                                // label and two breaks to finish the entry.
                                                                                                                                                                                form.placeholderText = fatherTextBuilder.append(form.fatherOccupationSpinner.getSelectedItem().toString()).append("<br><br>").toString();

                                                                                                                                                                                // The four relative fields are reported with a toast
                                                                                                                                                                                // instead of showValidationError, and each message
                                                                                                                                                                                // asks for NA when there is nothing to enter.
                                                                                                                                                                                String nomineeName = FormTextHelper.text(form.nomineeNameEditText);
                                                                                                                                                                                // "NA" is exactly two characters, the minimum
                                                                                                                                                                                // accepted here, so the suggested placeholder
                                                                                                                                                                                // passes, while a single letter fails.
                                                                                                                                                                                if (nomineeName.length() < 2) {
                                                                                                                                                                                    // Toast.makeText with LENGTH_LONG shows the message
                                                                                                                                                                                    // briefly over the form. Control then falls through
                                                                                                                                                                                    // to the break, as with the other failures.
                                                                                                                                                                                    Toast.makeText(form, "Check Relative's name. Provide NA if none exists", Toast.LENGTH_LONG).show();
                                                                                                                                                                                } else {
                                                                                                                                                                                    // Each relative line starts a new empty builder
                                                                                                                                                                                    // seeded with the whole summary, and the String
                                                                                                                                                                                    // returned by appendLabeled replaces
                                                                                                                                                                                    // placeholderText.
                                                                                                                                                                                    form.placeholderText = FormTextHelper.appendLabeled(new StringBuilder(), form.placeholderText, "<font color=#014F9F>Relative Name:</font> ", nomineeName, "<br><br>");

                                                                                                                                                                                    // The relative's designation comes from
                                                                                                                                                                                    // nomineeRelationEditText, needs two characters and
                                                                                                                                                                                    // is sent as can_rel_design.
                                                                                                                                                                                    String nomineeRelation = FormTextHelper.text(form.nomineeRelationEditText);
                                                                                                                                                                                    if (nomineeRelation.length() < 2) {
                                                                                                                                                                                        Toast.makeText(form, "Check Relative's Designation. Provide NA if none exists", Toast.LENGTH_LONG).show();
                                                                                                                                                                                    } else {
                                                                                                                                                                                        form.placeholderText = FormTextHelper.appendLabeled(new StringBuilder(), form.placeholderText, "<font color=#014F9F>Designation: </font>", nomineeRelation, "<br><br>");

                                                                                                                                                                                        // nomineeDobEditText holds the relative's
                                                                                                                                                                                        // territory. It is shown as Territory and sent as
                                                                                                                                                                                        // can_rel_territory.
                                                                                                                                                                                        String nomineeBirthDate = FormTextHelper.text(form.nomineeDobEditText);
                                                                                                                                                                                        // Like the other relative fields, it needs two
                                                                                                                                                                                        // characters, so NA passes.
                                                                                                                                                                                        if (nomineeBirthDate.length() < 2) {
                                                                                                                                                                                            Toast.makeText(form, "Check Relative's Territory. Provide NA if none exists", Toast.LENGTH_LONG).show();
                                                                                                                                                                                        } else {
                                                                                                                                                                                            form.placeholderText = FormTextHelper.appendLabeled(new StringBuilder(), form.placeholderText, "<font color=#014F9F>Territory: </font>", nomineeBirthDate, "<br><br>");

                                                                                                                                                                                            // nomineeAgeEditText holds the relation. It is shown
                                                                                                                                                                                            // as Relation and sent as can_relation.
                                                                                                                                                                                            String nomineeAge = FormTextHelper.text(form.nomineeAgeEditText);
                                                                                                                                                                                            // Two characters pass here as well. The relation
                                                                                                                                                                                            // appears after Territory in the summary.
                                                                                                                                                                                            if (nomineeAge.length() < 2) {
                                                                                                                                                                                                Toast.makeText(form, "Check Relative's Relation. Provide NA if none exists", Toast.LENGTH_LONG).show();
                                                                                                                                                                                            } else {
                                                                                                                                                                                                form.placeholderText = FormTextHelper.appendLabeled(new StringBuilder(), form.placeholderText, "<font color=#014F9F>Relation:</font> ", nomineeAge, "<br><br>");

                                                                                                                                                                                                // Reference 1 is read from identityMarks,
                                                                                                                                                                                                // passportNumberEditText and plannedIncomeEditText. It needs a
                                                                                                                                                                                                // name of three characters, a first address line of
                                                                                                                                                                                                // five and a six-character pin.
                                                                                                                                                                                                String reference1Name = FormTextHelper.text(form.identityMarks);
                                                                                                                                                                                                // Reference 1 is added to the summary only after its
                                                                                                                                                                                                // name, both address lines and its pin have passed.
                                                                                                                                                                                                if (reference1Name.length() < 3) {
                                                                                                                                                                                                    form.showValidationError("Reference 1 Name");
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    String address1Reference1 = FormTextHelper.text(form.passportNumberEditText);
                                                                                                                                                                                                    // The first address line of Reference 1 needs five
                                                                                                                                                                                                    // characters and is sent as ref1_address1.
                                                                                                                                                                                                    if (address1Reference1.length() < 5) {
                                                                                                                                                                                                        form.showValidationError("Reference 1 Address 1");
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        // The second address line of Reference 1 is read
                                                                                                                                                                                                        // from practicalWorkExp, needs one character and is
                                                                                                                                                                                                        // sent as ref1_address2.
                                                                                                                                                                                                        String address2Reference1 = FormTextHelper.text(form.practicalWorkExp);
                                                                                                                                                                                                        if (address2Reference1.length() < 1) {
                                                                                                                                                                                                            form.showValidationError("Reference 1 Address 2");
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            String pinReference1 = FormTextHelper.text(form.plannedIncomeEditText);
                                                                                                                                                                                                            // The pin is checked for length only, like the
                                                                                                                                                                                                            // address pin codes, and is sent as ref1_pin.
                                                                                                                                                                                                            if (pinReference1.length() != 6) {
                                                                                                                                                                                                                form.showValidationError("Reference 1 PinCode");
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                // Reference 1 is written as its name, two address
                                                                                                                                                                                                                // lines and pin, each followed by two breaks, and
                                                                                                                                                                                                                // appendValue returns the final String.
                                                                                                                                                                                                                StringBuilder newFormTextBuilder = new StringBuilder();
                                                                                                                                                                                                                FormTextHelper.appendFieldTo(newFormTextBuilder, form.placeholderText, "<font color=#014F9F>Reference 1:</font> ", reference1Name, "<br><br>");
                                                                                                                                                                                                                FormTextHelper.appendFieldTo(newFormTextBuilder, address1Reference1, "<br><br>", address2Reference1, "<br><br>");
                                                                                                                                                                                                                form.placeholderText = FormTextHelper.appendValue(newFormTextBuilder, pinReference1, "<br><br>");

                                                                                                                                                                                                                // The Reference 2 name needs four characters, one
                                                                                                                                                                                                                // more than Reference 1. Its fields come from
                                                                                                                                                                                                                // annualIncome, natureOfOccupation,
                                                                                                                                                                                                                // organisationName and organisationAddress.
                                                                                                                                                                                                                String reference2Name = FormTextHelper.text(form.annualIncome);
                                                                                                                                                                                                                // Example: "Anil" passes with four characters, while
                                                                                                                                                                                                                // "Ali" would pass for Reference 1 but fails here.
                                                                                                                                                                                                                if (reference2Name.length() < 4) {
                                                                                                                                                                                                                    form.showValidationError("Reference 2 Name");
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    String address1Reference2 = FormTextHelper.text(form.natureOfOccupation);
                                                                                                                                                                                                                    // The first address line of Reference 2 needs five
                                                                                                                                                                                                                    // characters, the same as for Reference 1.
                                                                                                                                                                                                                    if (address1Reference2.length() < 5) {
                                                                                                                                                                                                                        form.showValidationError("Reference 2 Address 1");
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        String address2Reference2 = FormTextHelper.text(form.organisationName);
                                                                                                                                                                                                                        // organisationName supplies the second address line,
                                                                                                                                                                                                                        // which needs one character.
                                                                                                                                                                                                                        if (address2Reference2.length() < 1) {
                                                                                                                                                                                                                            form.showValidationError("Reference 2 Address 2");
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            String pinReference2 = FormTextHelper.text(form.organisationAddress);
                                                                                                                                                                                                                            // organisationAddress supplies the pin, which must
                                                                                                                                                                                                                            // be six characters.
                                                                                                                                                                                                                            if (pinReference2.length() != 6) {
                                                                                                                                                                                                                                form.showValidationError("Reference 2 PinCode");
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                // Reference 2 is written with the same layout as
                                                                                                                                                                                                                                // Reference 1, under its own label.
                                                                                                                                                                                                                                StringBuilder anotherFormTextBuilder = new StringBuilder();
                                                                                                                                                                                                                                FormTextHelper.appendFieldTo(anotherFormTextBuilder, form.placeholderText, "<font color=#014F9F>Reference 2: </font>", reference2Name, "<br><br>");
                                                                                                                                                                                                                                FormTextHelper.appendFieldTo(anotherFormTextBuilder, address1Reference2, "<br><br>", address2Reference2, "<br><br>");
                                                                                                                                                                                                                                form.placeholderText = FormTextHelper.appendValue(anotherFormTextBuilder, pinReference2, "<br><br>");

                                                                                                                                                                                                                                // The exam language uses the spinner pattern. Its
                                                                                                                                                                                                                                // code, not its label, is also shown in the
                                                                                                                                                                                                                                // confirmation dialog.
                                                                                                                                                                                                                                form.selectedIndex = form.examLanguageSpinner.getSelectedItemPosition();
                                                                                                                                                                                                                                String examLanguageCode = form.examLanguageCodes[form.selectedIndex];
                                                                                                                                                                                                                                if(examLanguageCode.equals("Select Exam Language")) {
                                                                                                                                                                                                                                    form.showValidationError("Exam Language");
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    form.placeholderText = form.placeholderText + "<font color=#014F9F>Exam Language:</font> " + form.examLanguageSpinner.getSelectedItem().toString() + "<br><br>";

                                                                                                                                                                                                                                    // The exam centre code is a key into the activity's
                                                                                                                                                                                                                                    // examCentreJSONlocal.
                                                                                                                                                                                                                                    String examCentreCode = FormTextHelper.text(form.examCentreEditText);
                                                                                                                                                                                                                                    // Only ASCII digits pass, so "12a" or " 12" fail
                                                                                                                                                                                                                                    // before any lookup. The code is used as a string
                                                                                                                                                                                                                                    // key, so leading zeros matter: "012" and "12" are
                                                                                                                                                                                                                                    // different keys.
                                                                                                                                                                                                                                    if(examCentreCode.length()<1 || !examCentreCode.matches("[0-9]+")) {
                                                                                                                                                                                                                                        form.showValidationError("Exam Centre Code");
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        String examCentre = null;
                                                                                                                                                                                                                                        try {
                                                                                                                                                                                                                                            // Any exception thrown by the lookup, the split or
                                                                                                                                                                                                                                            // the index below is caught and reported as an exam
                                                                                                                                                                                                                                            // centre error.
                                                                                                                                                                                                                                            String centreDetails = form.examCentreJSONlocal.getString(examCentreCode);
                                                                                                                                                                                                                                            // The entry is split on "-->", and the second piece,
                                                                                                                                                                                                                                            // trimmed, becomes the centre name. Example: "5 -->
                                                                                                                                                                                                                                            // North Hall" splits into "5 " and " North Hall",
                                                                                                                                                                                                                                            // giving "North Hall". An entry with no separator
                                                                                                                                                                                                                                            // yields a single piece, so index 1 throws and the
                                                                                                                                                                                                                                            // catch reports the code.
                                                                                                                                                                                                                                            String[] centreFields = centreDetails.split("-->");
                                                                                                                                                                                                                                            examCentre = centreFields[1].trim();
                                                                                                                                                                                                                                            // The exam centre is the last summary line and,
                                                                                                                                                                                                                                            // unlike the others, has no trailing breaks.
                                                                                                                                                                                                                                            form.placeholderText = form.placeholderText + "<font color=#014F9F>Exam Centre:</font> " + examCentre;
                                                                                                                                                                                                                                        } catch(Exception e) {
                                                                                                                                                                                                                                            // examCentre can stay null only on this path, and
                                                                                                                                                                                                                                            // the return keeps that null out of the request and
                                                                                                                                                                                                                                            // the dialog.
                                                                                                                                                                                                                                            form.showValidationError("Exam Centre Code");
                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                        // request parameters submitted once the dialog is confirmed
                                                                                                                                                                                                                                        String formData = "can_mobile_number=" + formValue(mobileNumber) + "&can_email_id=" + formValue(emailAddress) + "&sponsor_type=" + formValue(form.sponsorerType) + "&name=" + formValue(form.applicantName) + "&code=";
                                                                                                                                                                                                                                        // Every value goes through formValue, so a space, &
                                                                                                                                                                                                                                        // or = typed into a field cannot split or merge
                                                                                                                                                                                                                                        // parameters. The keys and separators are literal
                                                                                                                                                                                                                                        // text. agentTypeCode is sent under both
                                                                                                                                                                                                                                        // agent_Req_type and agt_recruit_pd_type.
                                                                                                                                                                                                                                        formData = formData + formValue(form.sponsorerCode) + "&agent_Req_type=" + formValue(agentTypeCode);
                                                                                                                                                                                                                                        // nationality is the literal Indian, not encoded.
                                                                                                                                                                                                                                        // divn_code comes from the activity's divisionCode
                                                                                                                                                                                                                                        // field, which this method does not check.
                                                                                                                                                                                                                                        formData = formData + "&agt_recruit_pd_type=" + formValue(agentTypeCode) + "&divn_code=" + formValue(form.divisionCode) + "&nationality=Indian&brcd_code=";
                                                                                                                                                                                                                                        // stateDistrict is the looked-up name with "|" in
                                                                                                                                                                                                                                        // place of "-->", not the number typed, so formValue
                                                                                                                                                                                                                                        // encodes each bar as %7C.
                                                                                                                                                                                                                                        formData = formData + formValue(form.branchCode) + "&state_district=" + formValue(stateDistrict) + "&city=";
                                                                                                                                                                                                                                        // The permanent state district and city use the keys
                                                                                                                                                                                                                                        // pstate_district and p_city.
                                                                                                                                                                                                                                        formData = formData + formValue(city) + "&pstate_district=" + formValue(stateDistrictPermanent) + "&p_city=";
                                                                                                                                                                                                                                        formData = formData + formValue(cityPermanent) + "&category=" + formValue(categoryCode) + "&city_type=";
                                                                                                                                                                                                                                        formData = formData + formValue(cityTypeCode) + "&salutation=" + formValue(salutationCode) + "&applicant_name=";
                                                                                                                                                                                                                                        // applicant_name carries the full name from
                                                                                                                                                                                                                                        // firstNameField, while the earlier name key carries
                                                                                                                                                                                                                                        // the activity's applicantName field.
                                                                                                                                                                                                                                        formData = formData + formValue(applicantname) + "&gender=" + formValue(genderCode) + "&pan_card=";
                                                                                                                                                                                                                                        formData = formData + formValue(panNumber) + "&profession_type=" + formValue(professionCode) + "&marital_status=";
                                                                                                                                                                                                                                        formData = formData + formValue(maritalStatusCode) + "&father_name=" + formValue(fatherName) + "&father_occupation=";
                                                                                                                                                                                                                                        formData = formData + formValue(fatherOccupationCode) + "&can_dob=" + formValue(applicantDOB) + "&can_edu=";
                                                                                                                                                                                                                                        formData = formData + formValue(educationCode) + "&add_qualification=" + formValue(additionalQualification) + "&exam_language_r=";
                                                                                                                                                                                                                                        // center_name sends the centre name found by the
                                                                                                                                                                                                                                        // lookup, not the code the user typed.
                                                                                                                                                                                                                                        formData = formData + formValue(examLanguageCode) + "&center_name=" + formValue(examCentre) + "&can_known_lang=";
                                                                                                                                                                                                                                        formData = formData + formValue(readWrite) + "&can_speak_lang=" + formValue(speakOnly) + "&can_rel_name=";
                                                                                                                                                                                                                                        formData = formData + formValue(nomineeName) + "&can_rel_design=" + formValue(nomineeRelation) + "&can_rel_territory=";
                                                                                                                                                                                                                                        // The territory and relation are sent from the
                                                                                                                                                                                                                                        // locals named nomineeBirthDate and nomineeAge.
                                                                                                                                                                                                                                        formData = formData + formValue(nomineeBirthDate) + "&can_relation=" + formValue(nomineeAge) + "&ref1_name=";
                                                                                                                                                                                                                                        formData = formData + formValue(reference1Name) + "&ref2_name=" + formValue(reference2Name) + "&phone_number=";
                                                                                                                                                                                                                                        formData = formData + formValue(phone) + "&board_name=" + formValue(boardName) + "&roll_number=";
                                                                                                                                                                                                                                        formData = formData + formValue(rollNo) + "&basic_quali_year=" + formValue(basicQualificationYear) + "&other_qualification=";
                                                                                                                                                                                                                                        // other_qualification can be null when the code is
                                                                                                                                                                                                                                        // not OTH. formValue turns that null into the text
                                                                                                                                                                                                                                        // null before encoding.
                                                                                                                                                                                                                                        formData = formData + formValue(otherQualification) + "&can_address1=" + formValue(address1) + "&can_address2=";
                                                                                                                                                                                                                                        formData = formData + formValue(address2) + "&can_address3=" + formValue(address3) + "&can_address4=";
                                                                                                                                                                                                                                        formData = formData + formValue(address4) + "&can_pin=" + formValue(pinCode) + "&can_email_id=";
                                                                                                                                                                                                                                        formData = formData + formValue(emailAddress) + "&can_mobile_number=" + formValue(mobileNumber) + "&p_address1=";
                                                                                                                                                                                                                                        formData = formData + formValue(address1Permanent) + "&p_address2=" + formValue(address2Permanent) + "&p_address3=";
                                                                                                                                                                                                                                        formData = formData + formValue(address3Permanent) + "&p_address4=" + formValue(address4Permanent) + "&p_pin=";
                                                                                                                                                                                                                                        formData = formData + formValue(pinCodePermanent) + "&ref1_address1=" + formValue(address1Reference1) + "&ref1_address2=";
                                                                                                                                                                                                                                        formData = formData + formValue(address2Reference1) + "&ref1_pin=" + formValue(pinReference1) + "&ref2_address1=";
                                                                                                                                                                                                                                        formData = formData + formValue(address1Reference2) + "&ref2_address2=" + formValue(address2Reference2) + "&ref2_pin=";
                                                                                                                                                                                                                                        // zone_code ends the string, with no trailing &.
                                                                                                                                                                                                                                        // Like the sponsor, division and branch values, it
                                                                                                                                                                                                                                        // is read from the activity without any check here.
                                                                                                                                                                                                                                        formData = formData + formValue(pinReference2) + "&zone_code=" + formValue(form.zoneCode);

                                                                                                                                                                                                                                        // The confirmation dialog is set up through the
                                                                                                                                                                                                                                        // DialogParams on the builder: title, message,
                                                                                                                                                                                                                                        // cancelable flag and both buttons are filled in
                                                                                                                                                                                                                                        // before create and show.
                                                                                                                                                                                                                                        AlertDialogBuilder builder = new AlertDialogBuilder(form);
                                                                                                                                                                                                                                        DialogParams params = builder.params;
                                                                                                                                                                                                                                        params.title = "Please confirm";
                                                                                                                                                                                                                                        // Example: a language code "HI" and a centre "North
                                                                                                                                                                                                                                        // Hall" give a two-line message, Exam Language: HI
                                                                                                                                                                                                                                        // and Centre: North Hall.
                                                                                                                                                                                                                                        params.message = "Exam Language: " + examLanguageCode + "\nCentre: " + examCentre;
                                                                                                                                                                                                                                        params.cancelable = false;
                                                                                                                                                                                                                                        // The finished request string goes to
                                                                                                                                                                                                                                        // ConfirmDialogListener together with the form and
                                                                                                                                                                                                                                        // 1. This method takes no further action on it after
                                                                                                                                                                                                                                        // showing the dialog.
                                                                                                                                                                                                                                        ConfirmDialogListener confirmListener = new ConfirmDialogListener(form, formData, 1);
                                                                                                                                                                                                                                        params.positiveButtonText = "OK";
                                                                                                                                                                                                                                        params.positiveButtonListener = confirmListener;
                                                                                                                                                                                                                                        // The Not OK button gets a DialogDismissListener
                                                                                                                                                                                                                                        // built with 4 and no form data.
                                                                                                                                                                                                                                        DialogDismissListener dismissListener = new DialogDismissListener(4);
                                                                                                                                                                                                                                        params.negativeButtonText = "Not OK";
                                                                                                                                                                                                                                        params.negativeButtonListener = dismissListener;
                                                                                                                                                                                                                                        // After show, control reaches the break, and the
                                                                                                                                                                                                                                        // request string is held only by the confirm
                                                                                                                                                                                                                                        // listener.
                                                                                                                                                                                                                                        builder.create().show();
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    // Reached when daysBetween falls outside 18 to 150.
                                                                    // The date has already passed its length check, and
                                                                    // its line is already in the summary.
                                                                    form.showValidationError("Date of Birth");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path out of case 0 that is not a return arrives here.
                break;
            }
            case 1:
                // Starts StateDistActivity from this form with a plain intent that carries no
                // extras.
                activity.startActivity(new Intent(activity, StateDistActivity.class));
                break;
            case 2:
                // Same target as case 1, with no extras, so the started activity receives nothing
                // that tells the two cases apart.
                activity.startActivity(new Intent(activity, StateDistActivity.class));
                break;
            case 3: {
                RegistrationActivityWithSaveOption form = this.activity;
                // Opens ExamCentreActivity and hands it the raw exam centre JSON text.
                Intent intent = new Intent(form, ExamCentreActivity.class);
                Bundle bundle = new Bundle();
                // The JSON is passed as a String extra under the key examCentreJSON, and the
                // receiving screen must read the same key. form.examCentreJSON is a separate field
                // from the examCentreJSONlocal used for lookups in case 0.
                bundle.putString("examCentreJSON", form.examCentreJSON);
                intent.putExtras(bundle);
                form.startActivity(intent);
                break;
            }
            case 4:
                // SOFT_INPUT_STATE_VISIBLE asks the window to show the soft keyboard when it gets
                // focus. The mode remains set on the window after this call.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                break;
            default:
                // copy the communication address into the permanent address fields, or clear them
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state.
                boolean check = activity.permanentAddressIsResidentialAddress.isChecked();
                // When checked, the seven communication values are read first and then written, in
                // the same pairing the permanent checks of case 0 use: addressLine1Field to
                // addressLine1Field2, landmarkField to landmarkField2, stateField to
                // districtField2, and so on.
                if(check) {
                    String addressLine1 = FormTextHelper.text(activity.addressLine1Field);
                    String addressLine2 = FormTextHelper.text(activity.addressLine2Field);
                    String addressLine3 = FormTextHelper.text(activity.addressLine3Field);
                    String landmark = FormTextHelper.text(activity.landmarkField);
                    String pinCode = FormTextHelper.text(activity.pinCodeField);
                    String stateCode = FormTextHelper.text(activity.stateField);
                    String city = FormTextHelper.text(activity.cityField);
                    activity.addressLine1Field2.setText(addressLine1);
                    activity.addressLine2Field2.setText(addressLine2);
                    activity.addressLine3Field2.setText(addressLine3);
                    activity.landmarkField2.setText(landmark);
                    activity.pinCodeField2.setText(pinCode);
                    // The communication state district code in stateField fills districtField2,
                    // the permanent code that case 0 parses and looks up.
                    activity.districtField2.setText(stateCode);
                    activity.cityField2.setText(city);
                }
                else {
                    // Unchecking clears all seven permanent fields, including any text typed there
                    // after copying.
                    activity.addressLine1Field2.setText("");
                    activity.addressLine2Field2.setText("");
                    activity.addressLine3Field2.setText("");
                    activity.landmarkField2.setText("");
                    activity.pinCodeField2.setText("");
                    activity.districtField2.setText("");
                    activity.cityField2.setText("");
                }
        }
    }

    /**
     * URL-encodes any value as UTF-8 form data for the request string. String.valueOf turns null
     * into "null" before encoding, so a null value never throws here.
     */
    static String formValue(Object value) {
        try {
            // URLEncoder follows the application/x-www-form-urlencoded rules: letters, digits and
            // . - * _ stay as they are, a space becomes +, and other bytes become %XX. Example:
            // "12 Main St & Co" becomes 12+Main+St+%26+Co.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run. If it does, the checked exception is rethrown as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
