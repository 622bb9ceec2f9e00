/*
 * Checks a registration form and acts on it when a view is clicked, with the int given at
 * construction choosing what a click does. Action 0 checks the form fields in a fixed order and
 * stops at the first bad one, reporting it through showFieldError or a Toast. As it goes, it
 * builds an HTML summary in the activity's selectedValue, and once every check passes it builds a
 * form-encoded request string and hands it to a confirmation dialog. Actions 1 and 2 open
 * StateDistActivity, action 3 opens ExamCentreActivity with the exam centre JSON, and action 4
 * asks for the soft keyboard. Any other value copies the communication address into the permanent
 * address fields or clears them. Apart from action, all state lives in the activity's public
 * fields, which this listener reads and overwrites directly.
 */
package app.listeners;

import static app.listeners.RegistrationClickListener2.formValue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import dialog.AlertDialogBuilder;
import dialogparams.DialogParams;
import util.FormTextHelper;
import com.briravex.agentrecruitmentportal.ExamCentreActivity;
import com.briravex.agentrecruitmentportal.RegistrationActivity;
import com.briravex.agentrecruitmentportal.StateDistActivity;

/**
 * The behaviour of an instance is fixed by the action value given at construction, so one activity
 * can attach several instances, each with its own action, to different views.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * Chooses the branch taken in onClick. It is fixed for the life of the listener, and values
     * outside 0 to 4 are not rejected: they reach the address copy after the switch.
     */
    private final int action;
    /**
     * The form whose fields are read and whose selectedValue and selectionCount are written.
     * onClick dereferences its spinners, code arrays and text fields directly, so each of them
     * must be set up before the first click.
     */
    private final RegistrationActivity activity;

    /**
     * Stores both arguments without checking them; a null activity would only fail once a click
     * dereferences it.
     */
    public RegistrationClickListener(RegistrationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so the code after the switch runs only for action values that
        // have no case.
        switch (action) {
            case 0:
                // Reset so that each click rebuilds the summary from scratch. An early return
                // below leaves selectedValue holding only the entries built before the failing
                // field.
                activity.selectedValue = "";
                // selectionCount is reused as a scratch index for every spinner in this case, so
                // after a full pass it holds the exam language position. The position indexes the
                // parallel agentTypeCodes and agentTypeLabels arrays, so those arrays must be at
                // least as long as the spinner's item list.
                activity.selectionCount = activity.agentTypeSpinner.getSelectedItemPosition();
                String agentCode = activity.agentTypeCodes[activity.selectionCount];
                // A code equal to the prompt text marks the placeholder entry. Comparing codes
                // rather than positions keeps the check working wherever the placeholder sits in
                // the list.
                if (agentCode.equals("Select Agent Type")) {
                    activity.showFieldError("Agent Type");
                    return;
                }
                // Agent type and city type show the entry from their parallel labels array, while
                // the later spinners show getSelectedItem() directly.
                activity.selectedValue += "<font color=#014F9F>Agent Type:</font> ";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(activity.selectedValue);
                stringBuilder.append(activity.agentTypeLabels[activity.selectionCount]);
                stringBuilder.append("<br><br>");
                activity.selectedValue = stringBuilder.toString();

                stringBuilder = new StringBuilder();
                stringBuilder.append(activity.selectedValue);
                // Nationality is not read from the form. It is written as a constant here and
                // again as nationality=Indian in the request string.
                stringBuilder.append("<font color=#014F9F>Nationality:</font> India<br><br>");
                activity.selectedValue = stringBuilder.toString();

                activity.selectionCount = activity.cityTypeSpinner.getSelectedItemPosition();
                String cityTypeCode = activity.cityTypeCodes[activity.selectionCount];
                if (cityTypeCode.equals("Select City Type")) {
                    activity.showFieldError("City Type");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>City Type:</font> ";
                stringBuilder = new StringBuilder();
                stringBuilder.append(activity.selectedValue);
                stringBuilder.append(activity.cityTypeLabels[activity.selectionCount]);
                stringBuilder.append("<br><br>");
                activity.selectedValue = stringBuilder.toString();

                activity.selectionCount = activity.categorySpinner.getSelectedItemPosition();
                String categoryCode = activity.categoryCodes[activity.selectionCount];
                if (categoryCode.equals("Select Category")) {
                    activity.showFieldError("Category");
                    return;
                }
                // From here on, each passing field appends one entry of the form label, value,
                // then <br><br>, so the summary reads as one blank-line-separated block per field,
                // in check order.
                activity.selectedValue += "<font color=#014F9F>Category:</font> " + activity.categorySpinner.getSelectedItem().toString() + "<br><br>";

                activity.selectionCount = activity.salutationSpinner.getSelectedItemPosition();
                String salutationCode = activity.salutationCodes[activity.selectionCount];
                if (salutationCode.equals("Select Salutation")) {
                    activity.showFieldError("Salutation");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Salutation:</font> " + activity.salutationSpinner.getSelectedItem().toString() + "<br><br>";

                // Full name needs at least three characters as returned by FormTextHelper.text, so
                // a two-letter value such as "Al" is rejected.
                String fullName = FormTextHelper.text(activity.firstNameField);
                if (fullName.length() < 3) {
                    activity.showFieldError("Full Name");
                    return;
                }
                // htmlLines gets a fresh builder plus the current summary, label, value and
                // separator, and its result replaces selectedValue. The same pattern repeats for
                // the other text fields below.
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Full Name:</font> ", fullName, "<br><br>");

                activity.selectionCount = activity.genderSpinner.getSelectedItemPosition();
                String genderCode = activity.genderCodes[activity.selectionCount];
                if (genderCode.equals("Select Gender")) {
                    activity.showFieldError("Gender");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Gender:</font> " + activity.genderSpinner.getSelectedItem().toString() + "<br><br>";

                activity.selectionCount = activity.maritalStatusSpinner.getSelectedItemPosition();
                String maritalStatusCode = activity.maritalStatusCodes[activity.selectionCount];
                if (maritalStatusCode.equals("Select Marital Status")) {
                    activity.showFieldError("Marital Status");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Marital Status:</font> " + activity.maritalStatusSpinner.getSelectedItem().toString() + "<br><br>";

                // PAN format: five letters (fourth one 'P'), four digits, one letter
                String PAN = FormTextHelper.text(activity.middleNameField);
                // The length test comes first, so the substring and charAt calls cannot go out of
                // range. Tracing "ABCPE1234F": ABCPE is all A-Z, 1234 is all digits, F is a letter
                // and index 3 is P, so it passes. "abcpe1234f" fails at the first regex, because
                // only uppercase is accepted there, although the last character may be any letter.
                if (PAN.length() != 10 || !PAN.substring(0, 5).matches("[A-Z]+") || !PAN.substring(5, 9).matches("[0-9]+") || !Character.isLetter(PAN.charAt(9)) || PAN.charAt(3) != 'P') {
                    activity.showFieldError("PAN");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>PAN:</font> ", PAN, "<br><br>");

                String mobileNo = FormTextHelper.text(activity.agentCodeField);
                // For mobile and phone only the length is enforced, so any ten characters pass.
                if (mobileNo.length() != 10) {
                    activity.showFieldError("Mobile No");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Mobile:</font> ", mobileNo, "<br><br>");

                String phoneNo = FormTextHelper.text(activity.lastNameField);
                if (phoneNo.length() != 10) {
                    activity.showFieldError("Phone No");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Phone:</font> ", phoneNo, "<br><br>");

                String email = FormTextHelper.text(activity.fatherNameField);
                // The test asks only that both an @ and a dot occur somewhere in the text, in any
                // order.
                if (!(email.contains("@") && email.contains("."))) {
                    activity.showFieldError("Email");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>EMail:</font> ", email, "<br><br>");
                String dob = FormTextHelper.text(activity.birthDateField);
                // Exactly ten characters are required; anything about the format is left to
                // yearsSinceDate.
                if (dob.length() != 10) {
                    activity.showFieldError("Date of Birth");
                    return;
                }

                // The date is added to the summary before the age range is checked. If the age
                // check then fails, this entry stays in selectedValue together with the earlier
                // ones.
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Date of Birth:</font> ", dob, "<br><br>");

                // yearsSinceDate is static and is called three times on the same input. The
                // accepted range is 18 to 150 inclusive, and the same value is shown as Completed
                // Age.
                if (activity.yearsSinceDate(dob) < 18 || RegistrationActivity.yearsSinceDate(dob) > 150) {
                    // Both a wrong length and an out-of-range age report through the same Date of
                    // Birth label.
                    activity.showFieldError("Date of Birth");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Completed Age:</font> " + RegistrationActivity.yearsSinceDate(dob) + "<br><br>";

                // Education is checked only after the age passes, so an underage date stops the
                // form before this spinner is looked at.
                activity.selectionCount = activity.educationSpinner.getSelectedItemPosition();
                String educationCode = activity.educationCodes[activity.selectionCount];
                if (educationCode.equals("Select Education")) {
                    activity.showFieldError("Basic Education Qualification");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Basic Education Qualification: </font>" + activity.educationSpinner.getSelectedItem().toString() + "<br><br>";

                // Board name and roll number each need at least three characters.
                String boardName = FormTextHelper.text(activity.addressLine1Field);
                if (boardName.length() < 3) {
                    activity.showFieldError("Board Name");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Institute/Board Name: </font>", boardName, "<br><br>");

                String rollNumber = FormTextHelper.text(activity.addressLine2Field);
                if (rollNumber.length() < 3) {
                    activity.showFieldError("Roll No");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Roll No:</font> ", rollNumber, "<br><br>");

                // Only an exact length of seven is required; the content is not parsed.
                String passingYear = FormTextHelper.text(activity.ageDateField);
                if (passingYear.length() != 7) {
                    activity.showFieldError("Basic Qualification Year");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Basic Qualification Year:</font> ", passingYear, "<br><br>");

                activity.selectionCount = activity.additionalQualificationSpinner.getSelectedItemPosition();
                String additionalQualificationCode = activity.additionalQualificationCodes[activity.selectionCount];
                if (additionalQualificationCode.equals("Select Addl Qualification")) {
                    activity.showFieldError("Additional Qualification");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Additional Qualification:</font> " + activity.additionalQualificationSpinner.getSelectedItem().toString() + "<br><br>";
                // otherQualification stays null unless the additional qualification code is OTH.
                // That value, null or not, is what goes to formValue for other_qualification in
                // the request.
                String otherQualification = null;
                // The free-text field is read and checked only for the OTH code, so a short or
                // empty value there is ignored for any other choice.
                if (additionalQualificationCode.equals("OTH")) {
                    otherQualification = FormTextHelper.text(activity.hiddenDetailField);
                    if (otherQualification.length() < 2) {
                        activity.showFieldError("Other Qualification");
                        return;
                    }
                    // The summary gets this extra entry only on the OTH path.
                    activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Other Qualification:</font> ", otherQualification, "<br><br>");
                }

                activity.selectionCount = activity.professionTypeSpinner.getSelectedItemPosition();
                String professionTypeCode = activity.professionTypeCodes[activity.selectionCount];
                if (professionTypeCode.equals("Select Profession Type")) {
                    activity.showFieldError("Profession Type");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Profession Type:</font> " + activity.professionTypeSpinner.getSelectedItem().toString() + "<br><br>";

                // The language fields are free text, each checked only for a minimum of three
                // characters.
                String readWrite = FormTextHelper.text(activity.pincodeField);
                if (readWrite.length() < 3) {
                    activity.showFieldError("Language Read and Write");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Read and Write:</font> ", readWrite, "<br><br>");

                String speakOnly = FormTextHelper.text(activity.cityField);
                if (speakOnly.length() < 3) {
                    activity.showFieldError("Language Speak");
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Speak Only:</font> ", speakOnly, "<br><br>");

                String communicationAddress1 = FormTextHelper.text(activity.districtField);
                if (communicationAddress1.length() < 5) {
                    activity.showFieldError("Address for Communication Field 1");
                    return;
                }

                String communicationAddress2 = FormTextHelper.text(activity.stateField);
                if (communicationAddress2.length() < 1) {
                    activity.showFieldError("Address for Communication Field 2");
                    return;
                }

                String communicationAddress3 = FormTextHelper.text(activity.emailField);
                if (communicationAddress3.length() < 1) {
                    activity.showFieldError("Address for Communication Field 3");
                    return;
                }

                String communicationAddress4 = FormTextHelper.text(activity.mobileField);
                if (communicationAddress4.length() < 1) {
                    activity.showFieldError("Address for Communication Field 4");
                    return;
                }

                String communicationPinCode = FormTextHelper.text(activity.alternateMobileField);
                if (communicationPinCode.length() != 6) {
                    activity.showFieldError("Address for Communication PinCode");
                    return;
                }

                // The same pattern used for the state code here is applied again to the permanent
                // state code.
                String communicationStateCode = FormTextHelper.text(activity.examCentreField);
                // The digits-only check keeps empty or signed input such as "-3" or "+3" away from
                // parseInt, and at most nine digits after leading zeros keep it within an int.
                // "007" still parses to 7.
                if (communicationStateCode.length() < 1 || !communicationStateCode.matches("0*[0-9]{1,9}")) {
                    activity.showFieldError("Residential State District Code");
                    return;
                }
                int communicationStateNumber = Integer.parseInt(communicationStateCode);

                String communicationState;
                // The regex still lets through "0" or "000", which parse to 0. Zero is rejected
                // here, so index 0 of the district table is never used.
                if (communicationStateNumber < 1) {
                    activity.showFieldError("Residential State District Code");
                    return;
                }
                // The code is an index into the state/district table; an out-of-range code is rejected
                try {
                    // Every "-->" in the table entry becomes "|", so an entry of the form "A-->B"
                    // is shown and sent as "A|B". The catch takes any exception, so a null entry,
                    // which would throw on replace, is reported the same way as an out-of-range
                    // code.
                    communicationState = DistrictData.districtNames[communicationStateNumber].replace("-->", "|");
                } catch (Exception e) {
                    activity.showFieldError("Residential State District Code");
                    return;
                }
                // The communication city needs at least three characters and is checked after the
                // state lookup, so a bad code is reported first.
                String communicationCity = FormTextHelper.text(activity.communicationCityField);
                if (communicationCity.length() < 3) {
                    activity.showFieldError("City : Communication");
                    return;
                }
                StringBuilder stringBuilder9 = new StringBuilder();
                FormTextHelper.appendHtml(stringBuilder9, activity.selectedValue, "<font color=#014F9F>Residential Address:</font> ", communicationAddress1, "<br><br>");
                FormTextHelper.appendHtml(stringBuilder9, communicationAddress2, "<br><br>", communicationAddress3, "<br><br>");
                FormTextHelper.appendHtml(stringBuilder9, communicationAddress4, "<br><br>", communicationPinCode, "<br><br>");
                activity.selectedValue = FormTextHelper.htmlLines(stringBuilder9, communicationState, "<br><br>", communicationCity, "<br><br>");

                // The permanent address uses the same rules as the communication address. Values
                // copied across by the checkbox branch at the end of onClick meet these rules
                // unless they were edited afterwards.
                String permanentAddress1 = FormTextHelper.text(activity.permanentAddress1Field);
                if (permanentAddress1.length() < 5) {
                    activity.showFieldError("Permanent Address Field 1");
                    return;
                }

                String permanentAddress2 = FormTextHelper.text(activity.permanentAddress2Field);
                if (permanentAddress2.length() < 1) {
                    activity.showFieldError("Permanent Address Field 2");
                    return;
                }

                String permanentAddress3 = FormTextHelper.text(activity.permanentAddress3Field);
                if (permanentAddress3.length() < 1) {
                    activity.showFieldError("Permanent Address Field 3");
                    return;
                }

                String permanentAddress4 = FormTextHelper.text(activity.permanentAddress4Field);
                if (permanentAddress4.length() < 1) {
                    activity.showFieldError("Permanent Address Field 4");
                    return;
                }

                String permanentPinCode = FormTextHelper.text(activity.permanentPinField);
                if (permanentPinCode.length() != 6) {
                    activity.showFieldError("Permanent Address PinCode");
                    return;
                }

                // As with the communication state, the digits-only regex runs before parseInt, and
                // a zero result is rejected before the table lookup.
                String permanentStateCode = FormTextHelper.text(activity.permanentStateField);

                if (permanentStateCode.length() < 1 || !permanentStateCode.matches("0*[0-9]{1,9}")) {
                    activity.showFieldError("Permanent State District Code");
                    return;
                }

                int permanentStateNumber = Integer.parseInt(permanentStateCode);
                if (permanentStateNumber < 1) {
                    activity.showFieldError("Permanent State District Code");
                    return;
                }
                String permanentState;
                try {
                    // This is the same table lookup and "|" substitution as for the communication
                    // state, and its result feeds the pstate_district parameter.
                    permanentState = DistrictData.districtNames[permanentStateNumber].replace("-->", "|");
                } catch (Exception e) {
                    activity.showFieldError("Permanent State District Code");
                    return;
                }
                String permanentCity = FormTextHelper.text(activity.permanentCityField);
                if (permanentCity.length() < 3) {
                    activity.showFieldError("City : Permanent");
                    return;
                }

                // Builds the permanent address entry with the same part order as the residential
                // one, on its own builder.
                StringBuilder stringBuilder10 = new StringBuilder();

                FormTextHelper.appendHtml(stringBuilder10, activity.selectedValue, "<font color=#014F9F>Permanent Address:</font> ", permanentAddress1, "<br><br>");
                FormTextHelper.appendHtml(stringBuilder10, permanentAddress2, "<br><br>", permanentAddress3, "<br><br>");
                FormTextHelper.appendHtml(stringBuilder10, permanentAddress4, "<br><br>", permanentPinCode, "<br><br>");

                activity.selectedValue = FormTextHelper.htmlLines(stringBuilder10, permanentState, "<br><br>", permanentCity, "<br><br>");

                // The father/husband name is checked first but appended only after the occupation
                // spinner passes, and both go onto one builder.
                String fatherName = FormTextHelper.text(activity.institutionField);
                if (fatherName.length() < 3) {
                    activity.showFieldError("Name of Father/Husband");
                    return;
                }
                activity.selectionCount = activity.fatherOccupationSpinner.getSelectedItemPosition();
                String fatherOccupationCode = activity.fatherOccupationCodes[activity.selectionCount];
                if (fatherOccupationCode.equals("Select Father's Occupation")) {
                    activity.showFieldError("Father's Occupation");
                    return;
                }

                stringBuilder10 = new StringBuilder();
                FormTextHelper.appendHtml(stringBuilder10, activity.selectedValue, "<font color=#014F9F>Father/Husband:</font> ", fatherName, "<br><br><font color=#014F9F>Father's Occupation:</font> ");

                // The summary shows the occupation's spinner label, while the request gets the
                // code from fatherOccupationCodes.
                activity.selectedValue = stringBuilder10.append(activity.fatherOccupationSpinner.getSelectedItem().toString()).append("<br><br>").toString();

                // The four relative fields report through a Toast instead of showFieldError. The
                // message suggests NA, which at two characters just meets the minimum length.
                String relativeName = FormTextHelper.text(activity.passingYearField);
                if (relativeName.length() < 2) {
                    Toast.makeText(activity, "Check Relative's name. Provide NA if none exists", Toast.LENGTH_LONG).show();
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Relative Name:</font> ", relativeName, "<br><br>");

                String relativeDesignation = FormTextHelper.text(activity.percentageField);
                if (relativeDesignation.length() < 2) {
                    Toast.makeText(activity, "Check Relative's Designation. Provide NA if none exists", Toast.LENGTH_LONG).show();
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Designation: </font>", relativeDesignation, "<br><br>");

                String relativeTerritory = FormTextHelper.text(activity.rollNumberField);
                if (relativeTerritory.length() < 2) {
                    Toast.makeText(activity, "Check Relative's Territory. Provide NA if none exists", Toast.LENGTH_LONG).show();
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Territory: </font>", relativeTerritory, "<br><br>");

                String relativeRelation = FormTextHelper.text(activity.occupationDetailField);
                if (relativeRelation.length() < 2) {
                    Toast.makeText(activity, "Check Relative's Relation. Provide NA if none exists", Toast.LENGTH_LONG).show();
                    return;
                }
                activity.selectedValue = FormTextHelper.htmlLines(new StringBuilder(), activity.selectedValue, "<font color=#014F9F>Relation:</font> ", relativeRelation, "<br><br>");

                // Reference 1 has a name of at least three characters, a first address line of at
                // least five, a non-empty second line and a six-character pin.
                String referenceName, reference1Address1;
                referenceName = FormTextHelper.text(activity.employerField);
                if (referenceName.length() < 3) {
                    activity.showFieldError("Reference 1 Name");
                    return;
                }
                reference1Address1 = FormTextHelper.text(activity.employerAddressField);
                if (reference1Address1.length() < 5) {
                    activity.showFieldError("Reference 1 Address 1");
                    return;
                }

                String reference1Address2 = FormTextHelper.text(activity.incomeField);
                if (reference1Address2.length() < 1) {
                    activity.showFieldError("Reference 1 Address 2");
                    return;
                }

                String reference1PinCode = FormTextHelper.text(activity.experienceField);
                if (reference1PinCode.length() != 6) {
                    activity.showFieldError("Reference 1 PinCode");
                    return;
                }
                // The reference 1 entry is built on one builder: label, name, both address lines,
                // then the pin.
                StringBuilder stringBuilder12 = new StringBuilder();
                FormTextHelper.appendHtml(stringBuilder12, activity.selectedValue, "<font color=#014F9F>Reference 1:</font> ", referenceName, "<br><br>");
                FormTextHelper.appendHtml(stringBuilder12, reference1Address1, "<br><br>", reference1Address2, "<br><br>");
                // joinPair closes the entry with the pin and separator, and its result replaces
                // selectedValue.
                activity.selectedValue = FormTextHelper.joinPair(stringBuilder12, reference1PinCode, "<br><br>");

                // Reference 2 follows the reference 1 rules, except that its name needs at least
                // four characters.
                String reference2Name = FormTextHelper.text(activity.referenceNameField);
                if (reference2Name.length() < 4) {
                    activity.showFieldError("Reference 2 Name");
                    return;
                }

                String reference2Address1 = FormTextHelper.text(activity.referenceMobileField);
                if (reference2Address1.length() < 5) {
                    activity.showFieldError("Reference 2 Address 1");
                    return;
                }

                String reference2Address2 = FormTextHelper.text(activity.referenceAddressField);
                if (reference2Address2.length() < 1) {
                    activity.showFieldError("Reference 2 Address 2");
                    return;
                }
                String reference2PinCode = FormTextHelper.text(activity.dateOfJoiningField);
                if (reference2PinCode.length() != 6) {
                    activity.showFieldError("Reference 2 PinCode");
                    return;
                }

                // A fresh builder is started here because the previous one was already turned into
                // selectedValue.
                stringBuilder12 = new StringBuilder();
                FormTextHelper.appendHtml(stringBuilder12, activity.selectedValue, "<font color=#014F9F>Reference 2: </font>", reference2Name, "<br><br>");
                FormTextHelper.appendHtml(stringBuilder12, reference2Address1, "<br><br>", reference2Address2, "<br><br>");
                activity.selectedValue = FormTextHelper.joinPair(stringBuilder12, reference2PinCode, "<br><br>");

                String examLanguage;
                activity.selectionCount = activity.examLanguageSpinner.getSelectedItemPosition();
                // examLanguage holds the code, not the label. The code is what the confirmation
                // message and the exam_language_r parameter use, while the summary shows the
                // spinner label.
                examLanguage = activity.examLanguageCodes[activity.selectionCount];
                if (examLanguage.equals("Select Exam Language")) {
                    activity.showFieldError("Exam Language");
                    return;
                }
                activity.selectedValue += "<font color=#014F9F>Exam Language:</font> " + activity.examLanguageSpinner.getSelectedItem().toString() + "<br><br>";

                String examCentreCode = FormTextHelper.text(activity.qualificationDetailField);
                // Digits only, so the lookup key is never empty or signed. Unlike the state code
                // it is not parsed, so leading zeros stay part of the key.
                if (examCentreCode.length() < 1 || !examCentreCode.matches("[0-9]+")) {
                    activity.showFieldError("Exam Centre Code");
                    return;
                }
                String examCentre;
                try {
                    // The stored value must contain "-->", and the part after the first one is
                    // trimmed. For example, "X --> Centre Name" splits into "X " and " Centre
                    // Name", giving "Centre Name". A missing key, or a value with no "-->" that
                    // makes index 1 throw, lands in the catch.
                    examCentre = activity.examCentreObject.getString(examCentreCode).split("-->")[1].trim();
                } catch (Exception e) {
                    activity.showFieldError("Exam Centre Code");
                    return;
                }
                // The exam centre is the last summary entry and has no trailing <br><br>.
                activity.selectedValue += "<font color=#014F9F>Exam Centre:</font> " + examCentre;

                // Request parameters handed on to the confirmation listener
                StringBuilder captureStringBuilderInstance = new StringBuilder("can_mobile_number=");
                // Each value goes through formValue, imported from RegistrationClickListener2,
                // before it is joined to its key.
                captureStringBuilderInstance.append(formValue(mobileNo));
                captureStringBuilderInstance.append("&can_email_id=");
                captureStringBuilderInstance.append(formValue(email));
                captureStringBuilderInstance.append("&sponsor_type=");
                captureStringBuilderInstance.append(formValue(activity.sponsorerType));
                captureStringBuilderInstance.append("&name=");
                captureStringBuilderInstance.append(formValue(activity.agentName));
                captureStringBuilderInstance.append("&code=");
                // The arguments of each appendHtml call here alternate value and key, ending with
                // the key whose value opens the next call or append. agentCode is sent under two
                // keys, agent_Req_type and agt_recruit_pd_type.
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(activity.sponsorerCode), "&agent_Req_type=", formValue(agentCode), "&agt_recruit_pd_type=");
                captureStringBuilderInstance.append(formValue(agentCode));
                captureStringBuilderInstance.append("&divn_code=");
                captureStringBuilderInstance.append(formValue(activity.divisionCode));
                // Sponsor type, agent name, sponsor code, division, branch and zone come from
                // activity fields that this listener does not check.
                captureStringBuilderInstance.append("&nationality=Indian&brcd_code=");

                // Both state/district values are the lookup results with "|" substituted, not the
                // numeric codes the user typed.
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(activity.branchCode), "&state_district=", formValue(communicationState), "&city=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(communicationCity), "&pstate_district=", formValue(permanentState), "&p_city=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(permanentCity), "&category=", formValue(categoryCode), "&city_type=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(cityTypeCode), "&salutation=", formValue(salutationCode), "&applicant_name=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(fullName), "&gender=", formValue(genderCode), "&pan_card=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(PAN), "&profession_type=", formValue(professionTypeCode), "&marital_status=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(maritalStatusCode), "&father_name=", formValue(fatherName), "&father_occupation=");
                // The date of birth is sent as typed. The computed age appears only in the
                // summary.
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(fatherOccupationCode), "&can_dob=", formValue(dob), "&can_edu=");

                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(educationCode), "&add_qualification=", formValue(additionalQualificationCode), "&exam_language_r=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(examLanguage), "&center_name=", formValue(examCentre), "&can_known_lang=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(readWrite), "&can_speak_lang=", formValue(speakOnly), "&can_rel_name=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(relativeName), "&can_rel_design=", formValue(relativeDesignation), "&can_rel_territory=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(relativeTerritory), "&can_relation=", formValue(relativeRelation), "&ref1_name=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(referenceName), "&ref2_name=", formValue(reference2Name), "&phone_number=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(phoneNo), "&board_name=", formValue(boardName), "&roll_number=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(rollNumber), "&basic_quali_year=", formValue(passingYear), "&other_qualification=");
                // otherQualification reaches formValue here, null unless the OTH path ran.
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(otherQualification), "&can_address1=", formValue(communicationAddress1), "&can_address2=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(communicationAddress2), "&can_address3=", formValue(communicationAddress3), "&can_address4=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(communicationAddress4), "&can_pin=", formValue(communicationPinCode), "&can_email_id=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(email), "&can_mobile_number=", formValue(mobileNo), "&p_address1=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(permanentAddress1), "&p_address2=", formValue(permanentAddress2), "&p_address3=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(permanentAddress3), "&p_address4=", formValue(permanentAddress4), "&p_pin=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(permanentPinCode), "&ref1_address1=", formValue(reference1Address1), "&ref1_address2=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(reference1Address2), "&ref1_pin=", formValue(reference1PinCode), "&ref2_address1=");
                FormTextHelper.appendHtml(captureStringBuilderInstance, formValue(reference2Address1), "&ref2_address2=", formValue(reference2Address2), "&ref2_pin=");

                // The string ends with zone_code. captureString is the only result of the checks
                // that is passed on to the dialog's OK handler.
                String captureString = captureStringBuilderInstance.append(formValue(reference2PinCode)).append("&zone_code=").append(formValue(activity.zoneCode)).toString();

                // Confirmation dialog: title, message, not cancelable, OK / Not OK buttons
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                // The dialog is set up by writing straight into the builder's params object before
                // create() is called.
                DialogParams p = dialogBuilder.params;
                p.title = "Please confirm";
                // The message shows the exam language code and the trimmed centre name, not the
                // spinner label.
                p.message = "Exam Language: " + examLanguage + "\nCentre: " + examCentre;
                p.cancelable = false;
                // The request string leaves this method only through this listener, which is built
                // with the activity, captureString and 0.
                ConfirmDialogListener dialogListener = new ConfirmDialogListener(activity, captureString, 0);
                p.positiveButtonText = "OK";
                p.positiveButtonListener = dialogListener;
                // The negative button gets a DialogDismissListener built with 3. selectedValue
                // keeps the full summary whichever button is pressed.
                DialogDismissListener dismissListener = new DialogDismissListener(3);
                p.negativeButtonText = "Not OK";
                p.negativeButtonListener = dismissListener;
                // The dialog is shown only after every check passed; each failure path returned
                // before any dialog was built.
                dialogBuilder.create().show();
                return;
            // Cases 1 and 2 both start StateDistActivity with no extras.
            case 1: {
                Context context = this.activity;
                Intent intent = new Intent(context, StateDistActivity.class);
                context.startActivity(intent);
                return;
            }
            case 2: {
                Context context = this.activity;
                context.startActivity(new Intent(context, StateDistActivity.class));
                return;
            }

            // The activity's examCentreJson string is passed under the key examCentreJSON; if it
            // is null, the extra is simply null.
            case 3: {
                RegistrationActivity examActivity = this.activity;
                Intent intent1 = new Intent(examActivity, ExamCentreActivity.class);
                Bundle intentEx = new Bundle();
                intentEx.putString("examCentreJSON", examActivity.examCentreJson);
                intent1.putExtras(intentEx);
                examActivity.startActivity(intent1);
                return;
            }
            // This changes only the soft input mode of the activity's window; no field is focused.
            case 4:
                // Show the soft keyboard
                this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                return;
        }
        // Copy the communication address into the permanent address fields, or clear them
        RegistrationActivity form = this.activity;
        // The checkbox is read at the moment of the click. When it is checked, all seven permanent
        // fields take the current communication values; otherwise all seven are emptied,
        // discarding anything typed there.
        if (form.sameAddressCheckBox.isChecked()) {
            // All seven values are read before any is written, from the same fields case 0 checks
            // as the communication address, including the state/district code field.
            String address1 = FormTextHelper.text(form.districtField);
            String address2 = FormTextHelper.text(form.stateField);
            String address3 = FormTextHelper.text(form.emailField);
            String address4 = FormTextHelper.text(form.mobileField);
            String pinCode = FormTextHelper.text(form.alternateMobileField);
            String stateCode = FormTextHelper.text(form.examCentreField);
            String city = FormTextHelper.text(form.communicationCityField);
            form.permanentAddress1Field.setText(address1);
            form.permanentAddress2Field.setText(address2);
            form.permanentAddress3Field.setText(address3);
            form.permanentAddress4Field.setText(address4);
            form.permanentPinField.setText(pinCode);
            form.permanentStateField.setText(stateCode);
            form.permanentCityField.setText(city);
        } else {
            // The permanent fields are cleared in the same order the copy branch fills them.
            form.permanentAddress1Field.setText("");
            form.permanentAddress2Field.setText("");
            form.permanentAddress3Field.setText("");
            form.permanentAddress4Field.setText("");
            form.permanentPinField.setText("");
            form.permanentStateField.setText("");
            form.permanentCityField.setText("");
        }
    }
}
