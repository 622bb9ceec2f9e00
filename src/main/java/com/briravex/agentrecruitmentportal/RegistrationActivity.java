/*
 * Collects an agent's registration details on one form screen. onCreate reads the sponsor, name,
 * code and exam-centre values from the launching intent's extras and binds every input view to a
 * field. It fills each spinner from a label array that lines up index by index with a parallel
 * code array. Clicks, spinner selections and text changes go to shared listener classes, which are
 * handed this activity and an integer that differs per control; the views and arrays are public
 * fields, so they can be reached through that activity reference. A tip overlay points at the
 * bottom-right corner, and showFieldError reports a bad field as a short toast.
 */
package com.briravex.agentrecruitmentportal;

import builder.TutorialBuilder;

import target.TutorialTarget;

import app.listeners.RegistrationClickListener;
import app.listeners.SpinnerSelectionListener2;
import listeners.TextChangeWatcher;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import base.ActivityHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;

import tutorial.TutorialView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field below is assigned in onCreate, so before onCreate runs the views and arrays are
 * null. Only zoneCode, selectedValue and selectionCount start with declared defaults.
 */
public class RegistrationActivity extends ActivityHolder {
    // Whole years from the given dd/MM/yyyy date until today, or -1 when the date can't be parsed.
    public static int yearsSinceDate(String date) {
        // Today is formatted to dd/MM/yyyy and parsed back with the same pattern, so both ends of
        // the period are plain calendar dates with no time of day.
        String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        try {
            LocalDate fromDate = LocalDate.parse(date, DateTimeFormat.forPattern("dd/MM/yyyy"));
            LocalDate today = LocalDate.parse(format, DateTimeFormat.forPattern("dd/MM/yyyy"));
            // Period.getYears counts only completed years. A date one day short of 24 years before
            // today yields 23, and a date exactly 24 years before today yields 24.
            return new Period(fromDate, today).getYears();
        } catch (Throwable e) {
            return -1;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before the findViewById lookups below, or every lookup would
        // return null.
        setContentView(R.layout.partial_agent_data);
        getTitleBar().setTitleText("Registration");
        // getExtras is dereferenced at once, so the screen must be started with an intent that
        // carries extras. A key that is absent leaves its field null, since Bundle.getString
        // returns null for missing keys.
        Bundle extras = getIntent().getExtras();
        this.sponsorerType = extras.getString("sponsorerType");
        this.agentName = extras.getString("name");
        this.sponsorerCode = extras.getString("sponsorerCode");
        // Key names differ from field names here: divisionCode reads "divCode", and examCentreJson
        // further down reads "examCentreJSON" with that exact casing.
        this.divisionCode = extras.getString("divCode");
        this.branchCode = extras.getString("branchCode");
        this.zoneCode = extras.getString("zoneCode");
        this.examCentreJson = extras.getString("examCentreJSON");
        try {
            this.examCentreObject = new JSONObject(this.examCentreJson);
        } catch (JSONException e) {
            // exam centres stay unset when the JSON can't be parsed
        }
        this.firstNameField = findViewById(R.id.et_first_name);
        this.middleNameField = findViewById(R.id.et_middle_name);
        this.agentCodeField = findViewById(R.id.et_agent_code);
        // The agent code comes from FirstLoginActivity2's static loginId and is then disabled, so
        // the user can see the code but not edit it.
        this.agentCodeField.setText(FirstLoginActivity2.loginId);
        this.agentCodeField.setEnabled(false);
        this.lastNameField = findViewById(R.id.et_last_name);
        this.fatherNameField = findViewById(R.id.et_father_name);
        this.birthDateField = findViewById(R.id.et_birth_date);
        // One watcher class is reused for both date fields, with 0 here for the birth date and 1
        // for the as-on date below; that integer is the only per-field value it receives besides
        // the activity.
        this.birthDateField.addTextChangedListener(new TextChangeWatcher(this, 0));
        this.addressLine1Field = findViewById(R.id.et_address_line_1);
        this.addressLine2Field = findViewById(R.id.et_address_line_2);
        this.ageDateField = findViewById(R.id.et_as_on_date);
        this.ageDateField.addTextChangedListener(new TextChangeWatcher(this, 1));
        this.hiddenDetailField = findViewById(R.id.et_detail);
        // Gone, so this field takes no space in the layout.
        this.hiddenDetailField.setVisibility(View.GONE);
        this.pincodeField = findViewById(R.id.et_pincode);
        this.cityField = findViewById(R.id.et_city);
        this.districtField = findViewById(R.id.et_district);
        this.stateField = findViewById(R.id.et_state);
        this.emailField = findViewById(R.id.et_email);
        this.mobileField = findViewById(R.id.et_mobile);
        this.alternateMobileField = findViewById(R.id.et_alternate_mobile);
        this.sameAddressCheckBox = findViewById(R.id.cb_address);
        // RegistrationClickListener is shared by the checkbox (5), the new-code button (0),
        // previous (1), next (2), submit (3) and the tip overlay (4). Each control gets a
        // different code, and that code is the only per-control value passed.
        this.sameAddressCheckBox.setOnClickListener(new RegistrationClickListener(this, 5));
        this.communicationCityField = findViewById(R.id.et_aadhaar);
        this.permanentAddress1Field = findViewById(R.id.et_pan);
        this.permanentAddress2Field = findViewById(R.id.et_account);
        this.permanentAddress3Field = findViewById(R.id.et_bank_ifsc);
        this.permanentAddress4Field = findViewById(R.id.et_bank_detail);
        this.permanentPinField = findViewById(R.id.et_bank_branch);
        this.permanentStateField = findViewById(R.id.et_nominee_name);
        this.permanentCityField = findViewById(R.id.et_nominee_relation);
        this.qualificationDetailField = findViewById(R.id.et_qualification_detail);
        this.institutionField = findViewById(R.id.et_institution);
        this.passingYearField = findViewById(R.id.et_passing_year);
        this.percentageField = findViewById(R.id.et_percentage);
        this.rollNumberField = findViewById(R.id.et_roll_no);
        this.occupationDetailField = findViewById(R.id.et_occupation_detail);
        this.employerField = findViewById(R.id.et_employer);
        this.employerAddressField = findViewById(R.id.et_employer_address);
        this.incomeField = findViewById(R.id.et_income);
        this.experienceField = findViewById(R.id.et_experience);
        this.referenceNameField = findViewById(R.id.et_reference_name);
        this.referenceMobileField = findViewById(R.id.et_reference_mobile);
        this.referenceAddressField = findViewById(R.id.et_reference_address);
        this.dateOfJoiningField = findViewById(R.id.et_date_of_joining);
        this.examCentreField = findViewById(R.id.et_exam_centre_name);
        this.agentTypeSpinner = findViewById(R.id.spinner_agent_type);
        // Only three spinners get selection listeners: agent type (1), salutation (2) and
        // additional qualification (0). The remaining spinners are read without any selection
        // callback registered here.
        this.agentTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this, 1));
        this.nationalitySpinner = findViewById(R.id.spinner_nationality);
        this.cityTypeSpinner = findViewById(R.id.spinner_city_type);
        this.categorySpinner = findViewById(R.id.spinner_category);
        this.salutationSpinner = findViewById(R.id.spinner_salutation);
        this.salutationSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this, 2));
        this.genderSpinner = findViewById(R.id.spinner_gender);
        this.maritalStatusSpinner = findViewById(R.id.spinner_marital_status);
        this.educationSpinner = findViewById(R.id.spinner_education);
        this.additionalQualificationSpinner = findViewById(R.id.spinner_additional_qualification);
        this.additionalQualificationSpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(this, 0));
        this.professionTypeSpinner = findViewById(R.id.spinner_profession_type);
        this.fatherOccupationSpinner = findViewById(R.id.spinner_father_occupation);
        this.examLanguageSpinner = findViewById(R.id.spinner_exam_language);
        // The new-code and previous buttons are not kept in fields; only their listeners refer to
        // them.
        findViewById(R.id.btn_new_code).setOnClickListener(new RegistrationClickListener(this, 0));
        this.submitButton = findViewById(R.id.btn_submit);
        this.nextButton = findViewById(R.id.btn_next);
        findViewById(R.id.btn_previous).setOnClickListener(new RegistrationClickListener(this, 1));
        this.nextButton.setOnClickListener(new RegistrationClickListener(this, 2));
        this.submitButton.setOnClickListener(new RegistrationClickListener(this, 3));
        // Labels and codes are parallel arrays, so position i in the spinner shows labels[i] and
        // pairs with codes[i]. For example, "Direct Agent" at position 5 pairs with "Drt", and
        // "Ladies Career Agent" at 7 pairs with "MCA". Index 0 is a prompt whose code repeats the
        // prompt text, so picking position 0 yields that text as the code.
        this.agentTypeLabels = new String[]{"Select Agent Type", "Normal Agent", "CCA", "UCA", "RCA", "Direct Agent", "Direct Sales Agent", "Ladies Career Agent"};
        this.agentTypeCodes = new String[]{"Select Agent Type", "SPN", "CCA", "UCA", "RCA", "Drt", "DSA", "MCA"};
        // spinner_item_two_lines draws the closed spinner and the platform dropdown layout draws
        // the open list. The same three steps repeat for every spinner below.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.agentTypeLabels);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.agentTypeSpinner.setAdapter(arrayAdapter);
        // Nationality has a single entry, no prompt and no code array, so the spinner starts on
        // "Indian" and offers no other choice.
        this.nationalities = new String[1];
        this.nationalities[0] = "Indian";
        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.nationalities);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.nationalitySpinner.setAdapter(arrayAdapter2);
        this.cityTypeLabels = new String[]{"Select City Type", "Rural", "Urban"};
        this.cityTypeCodes = new String[]{"Select City Type", "R", "U"};
        ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.cityTypeLabels);
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.cityTypeSpinner.setAdapter(arrayAdapter3);
        this.categoryLabels = new String[]{"Select Category", "General", "Other Backward Class", "Scheduled Caste", "Scheduled Tribe"};
        this.categoryCodes = new String[]{"Select Category", "GEN", "OBC", "SC", "ST"};
        ArrayAdapter arrayAdapter4 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.categoryLabels);
        arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.categorySpinner.setAdapter(arrayAdapter4);
        this.salutationLabels = new String[]{"Select Salutation", "Mr", "Mrs", "Ms", "Dr", "Transgender"};
        // "Transgender" pairs with "Mx." by position. Reordering one array without the other would
        // shift every later pairing.
        this.salutationCodes = new String[]{"Select Salutation", "Mr.", "Mrs.", "Ms.", "Dr.", "Mx."};
        ArrayAdapter arrayAdapter5 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.salutationLabels);
        arrayAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.salutationSpinner.setAdapter(arrayAdapter5);
        this.genderLabels = new String[]{"Select Gender", "Male", "Female", "Transgender", "Other"};
        // "Transgender" and "Other" share the code "O", so the code alone can't tell them apart. A
        // search from code back to label finds index 3 first.
        this.genderCodes = new String[]{"Select Gender", "M", "F", "O", "O"};
        ArrayAdapter arrayAdapter6 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.genderLabels);
        arrayAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.genderSpinner.setAdapter(arrayAdapter6);
        this.maritalStatusLabels = new String[]{"Select Marital Status", "Single", "Married", "Widowed", "Divorced"};
        this.maritalStatusCodes = new String[]{"Select Marital Status", "S", "M", "W", "D"};
        ArrayAdapter arrayAdapter7 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.maritalStatusLabels);
        arrayAdapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.maritalStatusSpinner.setAdapter(arrayAdapter7);
        this.educationLabels = new String[]{"Select Education", "10th Pass/Matriculation", "12th Pass", "Graduate", "Post Graduate"};
        // "Graduate" is "GRD" here but "G" in the additional-qualification codes, so the two
        // spinners' codes are not interchangeable.
        this.educationCodes = new String[]{"Select Education", "X", "XII", "GRD", "PGRD"};
        ArrayAdapter arrayAdapter8 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.educationLabels);
        arrayAdapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.educationSpinner.setAdapter(arrayAdapter8);
        this.additionalQualificationLabels = new String[]{"Select Addl Qualification", "Associate/Fellow of Actuarial Society of India", "Associate/Fellow of Institute of Chartered Accountants of India", "Associate/Fellow of Institute of Company Secretaries of India", "Graduate", "Associate/Fellow of Institute of Cost and Works Accountant", "Associate/Fellow of Insurance Institute Of India", "Master of Business Administration", "Others", "Professional Qualification in Marketing", "Class X", "Class XII", "Certified Associate of Indian Institute of Banker"};
        // Both arrays hold 13 entries; for example "Master of Business Administration" at index 7
        // pairs with "MBA".
        this.additionalQualificationCodes = new String[]{"Select Addl Qualification", "ASI", "CA", "CS", "G", "ICWA", "III", "MBA", "OTH", "PG", "X", "XII", "CAIIB"};
        ArrayAdapter arrayAdapter9 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.additionalQualificationLabels);
        arrayAdapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.additionalQualificationSpinner.setAdapter(arrayAdapter9);
        this.professionTypeLabels = new String[]{"Select Profession Type", "Student", "Self Employment", "Private Service", "Business", "Other", "Job", "Agriculture", "House wife"};
        this.professionTypeCodes = new String[]{"Select Profession Type", "ST", "SE", "PV", "BS", "OT", "JB", "AG", "HW"};
        ArrayAdapter arrayAdapter10 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.professionTypeLabels);
        arrayAdapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.professionTypeSpinner.setAdapter(arrayAdapter10);
        this.fatherOccupationLabels = new String[]{"Select Father's Occupation", "Self Employment", "Private Service", "Business", "Other", "Government Service", "Job", "Agriculture"};
        this.fatherOccupationCodes = new String[]{"Select Father's Occupation", "SE", "PV", "BS", "OT", "GN", "JB", "AG"};
        ArrayAdapter arrayAdapter11 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.fatherOccupationLabels);
        arrayAdapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.fatherOccupationSpinner.setAdapter(arrayAdapter11);
        this.examLanguageLabels = new String[]{"Select Exam Language", "English", "Hindi", "Gujarati", "Marathi", "Tamil", "Telugu", "Malayalam", "Bengali", "Kannada", "Punjabi", "Urdu", "Oriya", "Assamese"};
        // The exam-language codes are the same strings as the labels, prompt included, so the
        // selected label text is also its code.
        this.examLanguageCodes = new String[]{"Select Exam Language", "English", "Hindi", "Gujarati", "Marathi", "Tamil", "Telugu", "Malayalam", "Bengali", "Kannada", "Punjabi", "Urdu", "Oriya", "Assamese"};
        ArrayAdapter arrayAdapter12 = new ArrayAdapter(this, R.layout.spinner_item_two_lines, this.examLanguageLabels);
        arrayAdapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.examLanguageSpinner.setAdapter(arrayAdapter12);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getSize fills the point with the display width and height in pixels. The target built
        // from (point.x, point.y) therefore sits at the bottom-right corner, where the tip text
        // says NEXT is.
        defaultDisplay.getSize(point);
        TutorialTarget tutorialTarget = new TutorialTarget(point.x, point.y, 2);
        TutorialBuilder tutorialBuilder = new TutorialBuilder(this);
        tutorialBuilder.view.setTarget(tutorialTarget);
        tutorialBuilder.view.setContentText("Use \"NEXT\" at bottom right to go to the next field");
        tutorialBuilder.view.setContentTitle("\nTIP:\n\n");
        // Touches are blocked while the tip shows, and a touch outside it hides it.
        tutorialBuilder.view.setBlocksTouches(true);
        tutorialBuilder.view.setHideOnTouchOutside(true);
        TutorialView build = tutorialBuilder.build();
        // -2 is WRAP_CONTENT, and rules 12 and 9 are ALIGN_PARENT_BOTTOM and ALIGN_PARENT_LEFT.
        // Together they place the OK button at the bottom-left, opposite the bottom-right target.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(12);
        layoutParams.addRule(9);
        // Converts a 16 dp margin to pixels by multiplying by the screen density and truncating
        // toward zero. A density of 2.75 gives 44 px, and 1.5 gives 24 px.
        int intValue = Float.valueOf(getResources().getDisplayMetrics().density * ((float) 16)).intValue();
        layoutParams.setMargins(intValue, intValue, intValue, intValue);
        build.setShouldCentreText(false);
        build.setBackground(getResources().getDrawable(R.drawable.tip_background));
        build.setButtonText("OK");
        build.setButtonPosition(layoutParams);
        build.setOnClickListener(new RegistrationClickListener(this, 4));
        // The keyboard stays closed when the screen opens, even though a text field may hold focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Only shows a short toast and returns. Focus and field contents are left as they are, so the
     * caller decides whether to stop.
     */
    public final void showFieldError(String fieldName) {
        // The field's display name is placed into "Please check … field."
        Toast.makeText(this, "Please check " + fieldName + " field.", Toast.LENGTH_SHORT).show();
    }

    /**
     * These label and code arrays, like every pair below, must keep the same length and order so
     * that a spinner position maps to the matching code.
     */
    public String[] additionalQualificationCodes;
    public String[] additionalQualificationLabels;
    public EditText addressLine1Field;
    public EditText addressLine2Field;
    public EditText agentCodeField;
    /**
     * Holds the "name" extra as passed in; no view displays it in this class.
     */
    public String agentName;
    public String agentTypeCodes[];
    public Spinner agentTypeSpinner;
    public String agentTypeLabels[];
    public EditText communicationCityField;
    public EditText ageDateField;
    public EditText alternateMobileField;

    public Spinner additionalQualificationSpinner;
    public EditText permanentAddress2Field;
    public EditText permanentPinField;
    public EditText permanentAddress4Field;
    public EditText birthDateField;

    public Spinner cityTypeSpinner;
    public String[] cityTypeLabels;
    public EditText cityField;
    public String selectedValue = "";
    public String[] cityTypeCodes;

    public Spinner categorySpinner;
    public String[] categoryLabels;
    public EditText dateOfJoiningField;
    public String[] categoryCodes;
    public EditText experienceField;
    public EditText districtField;
    public EditText emailField;

    public EditText employerAddressField;
    public EditText hiddenDetailField;
    public EditText employerField;
    /**
     * The empty default is replaced in onCreate by the "zoneCode" extra, which becomes null if
     * that extra is absent.
     */
    public String zoneCode = "";

    public Spinner educationSpinner;
    public String[] educationLabels;
    public String educationCodes[];

    public Spinner examLanguageSpinner;
    public String examLanguageLabels[];
    public String examLanguageCodes[];
    public EditText examCentreField;

    public Spinner fatherOccupationSpinner;
    public String[] fatherOccupationLabels;
    public EditText fatherNameField;
    public EditText firstNameField;
    public String[] fatherOccupationCodes;
    public int selectionCount = 0;
    public Spinner genderSpinner;
    public String[] genderLabels;
    public String genderCodes[];


    public EditText permanentAddress3Field;
    public EditText incomeField;
    public String sponsorerCode;
    public EditText institutionField;
    public String sponsorerType;
    public String branchCode;
    public String divisionCode;
    /**
     * Left unassigned when the exam-centre JSON fails to parse, so readers must check it for null
     * before use.
     */
    public JSONObject examCentreObject;
    /**
     * The raw JSON text is kept alongside the parsed object, so it is still available when parsing
     * fails.
     */
    public String examCentreJson;

    public Spinner maritalStatusSpinner;
    public String[] maritalStatusLabels;
    public String maritalStatusCodes[];

    public EditText mobileField;
    public EditText middleNameField;

    public EditText permanentStateField;
    public EditText permanentCityField;
    public Spinner nationalitySpinner;
    public String[] nationalities;

    public EditText occupationDetailField;

    public EditText percentageField;
    public EditText passingYearField;

    public Spinner professionTypeSpinner;
    public String[] professionTypeLabels;
    public String[] professionTypeCodes;
    public EditText pincodeField;
    public EditText permanentAddress1Field;

    public EditText qualificationDetailField;

    public EditText rollNumberField;

    public EditText referenceMobileField;
    public EditText referenceNameField;
    public EditText referenceAddressField;

    /**
     * Next and submit are kept as fields, unlike the previous and new-code buttons, so code
     * holding this activity can reach them later.
     */
    public Button nextButton;
    public Button submitButton;


    public Spinner salutationSpinner;
    public String salutationCodes[];
    public String[] salutationLabels;
    /**
     * Clicks on this checkbox go to RegistrationClickListener with code 5.
     */
    public CheckBox sameAddressCheckBox;
    public EditText lastNameField;

    public EditText stateField;
}
