/*
 * Shows the agent registration form and wires it up for input. onCreate reads sponsor, office and
 * exam-centre details from the launching intent's extras, binds every input view to a public
 * field, and hands each button, the checkbox, both date fields and three of the spinners to a
 * listener object built from this activity plus an integer code that tells those listeners apart.
 * Each spinner is filled from a label array, and all but the nationality spinner have a code array
 * paired with it index by index. A tip overlay is then built and the soft keyboard is kept hidden
 * at start. daysBetween counts whole years up to today, and showValidationError shows a toast
 * naming a field.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.DateSeparatorWatcher;
import app.listeners.RegistrationClickListener2;
import listeners.SpinnerSelectionListener;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;

import builder.TutorialBuilder;

import base.ActivityHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import target.TutorialTarget;

import tutorial.TutorialView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ActivityHolder, whose getTitleBar supplies the title set in onCreate; all form state is
 * held in public fields filled during onCreate.
 */
public class RegistrationActivityWithSaveOption extends ActivityHolder {

    /**
     * Optional personal, income and exam-centre inputs; like every view field here they stay null
     * until onCreate runs findViewById, so nothing may read them earlier.
     */
    public EditText placeOfBirth;
    public EditText practicalWorkExp;
    public EditText height;
    public EditText weight;
    public EditText identityMarks;
    public EditText passportNumberEditText;
    public EditText areaOfWork;
    public EditText plannedIncomeEditText;
    public EditText annualIncome;
    public EditText natureOfOccupation;
    public EditText organisationName;
    public EditText organisationAddress;
    public EditText examCentreEditText;

    /**
     * Identity, bank and nominee inputs, bound in onCreate to the views from pan_no through
     * nominee_age.
     */
    public EditText panNumberEditText;
    public EditText aadharNumberEditText;
    public EditText bankNameEditText;
    public EditText accountNumberEditText;
    public EditText ifscCode;
    public EditText nomineeNameEditText;
    public EditText nomineeRelationEditText;
    public EditText nomineeDobEditText;
    public EditText nomineeAgeEditText;

    /**
     * Several of these names differ from the layout IDs they are bound to: occupationDetailsField
     * is bound to language_read_write, employerNameField to language_speak, hiddenDateField to
     * qualification_year and districtField2 to perm_state, so check the findViewById call before
     * reusing a field.
     */
    public EditText mobileEditText;
    public EditText firstNameField;
    public EditText middleNameField;
    public EditText loginID;
    public EditText lastNameField;
    public EditText fatherNameField;
    public EditText birthDateField;
    public EditText emailField;
    public EditText joiningDateField;
    public EditText hiddenJoiningDateEditText;
    public EditText hiddenDateField;
    public EditText occupationDetailsField;
    public EditText employerNameField;
    public EditText addressLine1Field;
    public EditText addressLine2Field;
    public EditText addressLine3Field;
    public EditText landmarkField;
    public EditText pinCodeField;
    public EditText cityField;
    public EditText districtEditText;
    public EditText stateField;
    /**
     * Clicks on this checkbox go to RegistrationClickListener2 with code 5; the Field2 address
     * fields that follow are bound to the perm_ views.
     */
    public CheckBox permanentAddressIsResidentialAddress;
    public EditText addressLine1Field2;
    public EditText addressLine2Field2;
    public EditText addressLine3Field2;
    public EditText landmarkField2;
    public EditText pinCodeField2;
    public EditText districtField2;
    public EditText cityField2;
    public EditText fatherNameField2;

    /**
     * Only agentTypeSpinner, salutationSpinner and additionalQualificationSpinner report
     * selections, to SpinnerSelectionListener with codes 1, 2 and 0; the others just hold a
     * selection that has to be read from them.
     */
    public Spinner agentTypeSpinner;
    public Spinner nationalitySpinner;
    public Spinner cityTypeSpinner;
    public Spinner categorySpinner;
    public Spinner salutationSpinner;
    public Spinner genderSpinner;
    public Spinner maritalStatusSpinner;
    public Spinner educationSpinner;
    public Spinner additionalQualificationSpinner;
    public Spinner professionSpinner;
    public Spinner fatherOccupationSpinner;
    public Spinner examLanguageSpinner;

    /**
     * Kept as fields, unlike the submit and back buttons, which are locals in onCreate; save gets
     * listener code 2 and preview code 3.
     */
    public Button previewButton;
    public Button saveButton;

    /**
     * Copied from the intent extras in onCreate; a key absent from the extras leaves its field
     * null, and zoneCode's empty default is replaced by whatever getString returns, null included.
     */
    public String sponsorerCode, sponsorerType;
    public String applicantName;
    public String placeholderText = "";
    public String divisionCode;
    public String branchCode;
    public String zoneCode = "";
    /**
     * examCentreJSON is the raw extra and examCentreJSONlocal its parsed form.
     */
    public String examCentreJSON;
    public JSONObject examCentreJSONlocal;

    /**
     * Each label array pairs with the code array of the same name: index i of one matches index i
     * of the other, and index 0 of both holds the prompt text, so a selected spinner position can
     * index the code array directly.
     */
    public String[] agentTypes;
    public String[] agentTypeCodes;
    public String[] nationalities;

    public String[] cityTypes;
    public String[] cityTypeCodes;
    public int selectedIndex = 0;

    public String[] categories;
    public String[] categoryCodes;

    public String[] salutations;
    public String[] salutationCodes;

    public String[] genders;
    public String[] genderCodes;

    public String[] maritalStatuses;
    public String[] maritalStatusCodes;

    public String[] educations;
    public String[] educationCodes;

    public String[] additionalQualifications;
    public String[] additionalQualificationCodes;

    public String[] professionTypes;
    public String[] professionTypeCodes;

    public String[] fatherOccupations;
    public String[] fatherOccupationCodes;

    public String[] examLanguages;
    public String[] examLanguageCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        getTitleBar().setTitleText("Registration");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        sponsorerType = extras.getString("sponsorerType");
        applicantName = extras.getString("name");
        sponsorerCode = extras.getString("sponsorerCode");
        divisionCode = extras.getString("divCode");
        branchCode = extras.getString("branchCode");
        zoneCode = extras.getString("zoneCode");
        examCentreJSON = extras.getString("examCentreJSON");

        try {
            examCentreJSONlocal = new JSONObject(examCentreJSON);
        } catch (JSONException e){
            // examCentreJSONlocal stays null when the JSON is invalid
        }

        firstNameField = findViewById(R.id.fname);

        middleNameField = findViewById(R.id.mname);
        loginID = findViewById(R.id.loginID);
        // The login ID is copied once from the static FirstLoginActivity2.loginId and the field is
        // disabled, so the user sees it but cannot edit it, and a later change to that static
        // value does not show here.
        loginID.setText(FirstLoginActivity2.loginId);
        loginID.setEnabled(false);

        lastNameField = findViewById(R.id.lname);
        fatherNameField = findViewById(R.id.father_name);

        birthDateField = findViewById(R.id.birth_date);
        // DateSeparatorWatcher gets code 0 here and code 1 on the joining date field; that code is
        // all that tells the two watchers apart.
        birthDateField.addTextChangedListener(new DateSeparatorWatcher(RegistrationActivityWithSaveOption.this, 0));

        mobileEditText = findViewById(R.id.mobile);
        emailField = findViewById(R.id.email);

        joiningDateField = findViewById(R.id.joining_date);
        joiningDateField.addTextChangedListener(new DateSeparatorWatcher(RegistrationActivityWithSaveOption.this, 1));

        hiddenJoiningDateEditText = findViewById(R.id.hidden_joining_date);
        // This second joining date field holds the other qualification, shown only for "Others".
        hiddenJoiningDateEditText.setVisibility(View.GONE);
        hiddenDateField = findViewById(R.id.qualification_year);
        occupationDetailsField = findViewById(R.id.language_read_write);
        employerNameField = findViewById(R.id.language_speak);
        addressLine1Field = findViewById(R.id.add_line1);
        addressLine2Field = findViewById(R.id.add_line2);
        addressLine3Field = findViewById(R.id.add_line3);
        landmarkField = findViewById(R.id.landmark);
        pinCodeField = findViewById(R.id.pin_code);
        districtEditText = findViewById(R.id.distric);
        stateField = findViewById(R.id.state);
        permanentAddressIsResidentialAddress = findViewById(R.id.checkBox);
        permanentAddressIsResidentialAddress.setOnClickListener(new RegistrationClickListener2(RegistrationActivityWithSaveOption.this,5));
        cityField = findViewById(R.id.city);
        addressLine1Field2 = findViewById(R.id.perm_add_line1);
        addressLine2Field2 = findViewById(R.id.perm_add_line2);
        addressLine3Field2 = findViewById(R.id.perm_add_line3);
        landmarkField2 = findViewById(R.id.perm_landmark);
        pinCodeField2 = findViewById(R.id.perm_pin_code);
        districtField2 = findViewById(R.id.perm_state);
        cityField2 = findViewById(R.id.perm_city);
        fatherNameField2 = findViewById(R.id.father_husband_name);

        panNumberEditText = findViewById(R.id.pan_no);
        aadharNumberEditText = findViewById(R.id.aadhar);
        bankNameEditText = findViewById(R.id.bank_name);
        accountNumberEditText = findViewById(R.id.account_no);
        ifscCode = findViewById(R.id.ifsc);

        nomineeNameEditText = findViewById(R.id.nominee_name);
        nomineeRelationEditText = findViewById(R.id.nominee_relation);
        nomineeDobEditText = findViewById(R.id.nominee_dob);
        nomineeAgeEditText = findViewById(R.id.nominee_age);

        placeOfBirth = findViewById(R.id.place_of_birth);
        height = findViewById(R.id.height);
        weight = findViewById(R.id.weight);
        identityMarks = findViewById(R.id.identity_marks);
        passportNumberEditText = findViewById(R.id.passport_number);
        practicalWorkExp = findViewById(R.id.practical_work_exp);

        areaOfWork = findViewById(R.id.area_of_work);
        plannedIncomeEditText = findViewById(R.id.planned_monthly_income);
        annualIncome = findViewById(R.id.planned_annual_income);
        natureOfOccupation = findViewById(R.id.nature_of_occupation);
        organisationName = findViewById(R.id.organisation_name);
        organisationAddress = findViewById(R.id.organisation_address);
        examCentreEditText = findViewById(R.id.exam_centre);

        // Listeners are attached before setAdapter runs further down; once an adapter is set,
        // Spinner can report its initial selection, so these listeners may see position 0, the
        // prompt entry.
        agentTypeSpinner = findViewById(R.id.agenttype);
        agentTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(RegistrationActivityWithSaveOption.this,1));
        nationalitySpinner = findViewById(R.id.nationality);
        cityTypeSpinner = findViewById(R.id.city_type);
        categorySpinner = findViewById(R.id.category);
        salutationSpinner = findViewById(R.id.salutation);
        salutationSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(RegistrationActivityWithSaveOption.this,2));
        genderSpinner = findViewById(R.id.gender);
        maritalStatusSpinner = findViewById(R.id.marital_status);
        educationSpinner = findViewById(R.id.education);
        additionalQualificationSpinner = findViewById(R.id.add_qualification);
        additionalQualificationSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(RegistrationActivityWithSaveOption.this,0));
        professionSpinner = findViewById(R.id.profession);
        fatherOccupationSpinner = findViewById(R.id.father_occupation);
        examLanguageSpinner = findViewById(R.id.exam_language);

        Button submitButton = findViewById(R.id.submit);
        // RegistrationClickListener2 codes in this activity: 0 submit, 1 back, 2 save, 3 preview,
        // 4 the tip's OK button and 5 the address checkbox.
        submitButton.setOnClickListener(new RegistrationClickListener2(RegistrationActivityWithSaveOption.this,0));
        previewButton = findViewById(R.id.preview);
        saveButton = findViewById(R.id.save);
        Button backButton = findViewById(R.id.go_back);
        backButton.setOnClickListener(new RegistrationClickListener2(RegistrationActivityWithSaveOption.this,1));
        saveButton.setOnClickListener(new RegistrationClickListener2(RegistrationActivityWithSaveOption.this,2));
        previewButton.setOnClickListener(new RegistrationClickListener2(RegistrationActivityWithSaveOption.this,3));

        // Labels and codes differ at several positions, e.g. position 1 Normal Agent stores SPN
        // and position 7 stores MCA, so read the code array, not the label, for a selected
        // position.
        agentTypes = new String[8];
        agentTypes[0] = "Select Agent Type";
        agentTypes[1] = "Normal Agent";
        agentTypes[2] = "CCA";
        agentTypes[3] = "UCA";
        agentTypes[4] = "RCA";
        agentTypes[5] = "Direct Agent";
        agentTypes[6] = "Direct Sales Agent";
        agentTypes[7] = "Ladies Career Agent";


        agentTypeCodes = new String[8];
        agentTypeCodes[0] = "Select Agent Type";
        agentTypeCodes[1] = "SPN";
        agentTypeCodes[2] = "CCA";
        agentTypeCodes[3] = "UCA";
        agentTypeCodes[4] = "RCA";
        agentTypeCodes[5] = "Drt";
        agentTypeCodes[6] = "DSA";
        agentTypeCodes[7] = "MCA";

        // Every spinner uses spinner_item_two_lines for the closed view and the platform's simple
        // dropdown item for the open list.
        ArrayAdapter<String> agentTypeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, agentTypes);
        agentTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        agentTypeSpinner.setAdapter(agentTypeAdapter);

        // A single fixed entry with no prompt and no code array, so position 0 here is a real
        // value.
        nationalities = new String[1];
        nationalities[0] = "Indian";

        ArrayAdapter<String> nationalityAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, nationalities);
        nationalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        nationalitySpinner.setAdapter(nationalityAdapter);

        // The prompt string doubles as code 0, so a code equal to the prompt text means nothing
        // was chosen; real choices map to R or U.
        cityTypes = new String[3];
        cityTypes[0] = "Select City Type";
        cityTypes[1] = "Rural";
        cityTypes[2] = "Urban";

        cityTypeCodes = new String[3];
        cityTypeCodes[0] = "Select City Type";
        cityTypeCodes[1] = "R";
        cityTypeCodes[2] = "U";

        ArrayAdapter<String> cityTypeAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, cityTypes);
        cityTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cityTypeSpinner.setAdapter(cityTypeAdapter);

        categories = new String[5];
        categories[0] = "Select Category";
        categories[1] = "General";
        categories[2] = "Other Backward Class";
        categories[3] = "Scheduled Caste";
        categories[4] = "Scheduled Tribe";

        categoryCodes = new String[5];
        categoryCodes[0] = "Select Category";
        categoryCodes[1] = "GEN";
        categoryCodes[2] = "OBC";
        categoryCodes[3] = "SC";
        categoryCodes[4] = "ST";

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, categories);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(categoryAdapter);

        salutations = new String[6];
        salutations[0] = "Select Salutation";
        salutations[1] = "Mr";
        salutations[2] = "Mrs";
        salutations[3] = "Ms";
        salutations[4] = "Dr";
        salutations[5] = "Transgender";

        salutationCodes = new String[6];
        salutationCodes[0] = "Select Salutation";
        // Salutation codes carry a trailing dot, and position 5 maps to Mx., which differs from
        // its label.
        salutationCodes[1] = "Mr.";
        salutationCodes[2] = "Mrs.";
        salutationCodes[3] = "Ms.";
        salutationCodes[4] = "Dr.";
        salutationCodes[5] = "Mx.";

        ArrayAdapter<String> salutationAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, salutations);
        salutationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        salutationSpinner.setAdapter(salutationAdapter);

        genders = new String[5];
        genders[0] = "Select Gender";
        genders[1] = "Male";
        genders[2] = "Female";
        genders[3] = "Transgender";
        genders[4] = "Other";

        // Positions 3 and 4 both map to O, so those two choices produce the same code and cannot
        // be told apart from the code alone.
        genderCodes = new String[5];
        genderCodes[0] = "Select Gender";
        genderCodes[1] = "M";
        genderCodes[2] = "F";
        genderCodes[3] = "O";
        genderCodes[4] = "O";

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, genders);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(genderAdapter);

        maritalStatuses = new String[5];
        maritalStatuses[0] = "Select Marital Status";
        maritalStatuses[1] = "Single";
        maritalStatuses[2] = "Married";
        maritalStatuses[3] = "Widowed";
        maritalStatuses[4] = "Divorced";

        maritalStatusCodes = new String[5];
        maritalStatusCodes[0] = "Select Marital Status";
        maritalStatusCodes[1] = "S";
        maritalStatusCodes[2] = "M";
        maritalStatusCodes[3] = "W";
        maritalStatusCodes[4] = "D";

        ArrayAdapter<String> maritalStatusAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, maritalStatuses);
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        maritalStatusSpinner.setAdapter(maritalStatusAdapter);

        educations = new String[5];
        educations[0] = "Select Education";
        educations[1] = "10th Pass/Matriculation";
        educations[2] = "12th Pass";
        educations[3] = "Graduate";
        educations[4] = "Post Graduate";

        educationCodes = new String[5];
        educationCodes[0] = "Select Education";
        educationCodes[1] = "X";
        educationCodes[2] = "XII";
        educationCodes[3] = "GRD";
        educationCodes[4] = "PGRD";

        ArrayAdapter<String> educationAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, educations);
        educationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        educationSpinner.setAdapter(educationAdapter);

        // Labels are not in code order: position 4 Graduate maps to G and position 9 maps to PG.
        // The pairing holds only by index, so adding an entry to one array without the other
        // shifts every later pair.
        additionalQualifications = new String[13];
        additionalQualifications[0] = "Select Addl Qualification";
        additionalQualifications[1] = "Associate/Fellow of Actuarial Society of India";
        additionalQualifications[2] = "Associate/Fellow of Institute of Chartered Accountants of India";
        additionalQualifications[3] = "Associate/Fellow of Institute of Company Secretaries of India";
        additionalQualifications[4] = "Graduate";
        additionalQualifications[5] = "Associate/Fellow of Institute of Cost and Works Accountant";
        additionalQualifications[6] = "Associate/Fellow of Insurance Institute Of India";
        additionalQualifications[7] = "Master of Business Administration";
        additionalQualifications[8] = "Others";
        additionalQualifications[9] = "Professional Qualification in Marketing";
        additionalQualifications[10] = "Class X";
        additionalQualifications[11] = "Class XII";
        additionalQualifications[12] = "Certified Associate of Indian Institute of Banker";

        additionalQualificationCodes = new String[13];
        additionalQualificationCodes[0] = "Select Addl Qualification";
        additionalQualificationCodes[1] = "ASI";
        additionalQualificationCodes[2] = "CA";
        additionalQualificationCodes[3] = "CS";
        additionalQualificationCodes[4] = "G";
        additionalQualificationCodes[5] = "ICWA";
        additionalQualificationCodes[6] = "III";
        additionalQualificationCodes[7] = "MBA";
        additionalQualificationCodes[8] = "OTH";
        additionalQualificationCodes[9] = "PG";
        additionalQualificationCodes[10] = "X";
        additionalQualificationCodes[11] = "XII";
        additionalQualificationCodes[12] = "CAIIB";

        ArrayAdapter<String> additionalQualificationAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, additionalQualifications);
        additionalQualificationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        additionalQualificationSpinner.setAdapter(additionalQualificationAdapter);

        professionTypes = new String[9];
        professionTypes[0] = "Select Profession Type";
        professionTypes[1] = "Student";
        professionTypes[2] = "Self Employment";
        professionTypes[3] = "Private Service";
        professionTypes[4] = "Business";
        professionTypes[5] = "Other";
        professionTypes[6] = "Job";
        professionTypes[7] = "Agriculture";
        professionTypes[8] = "House wife";

        // These two-letter codes match fatherOccupationCodes for the same labels (Self Employment
        // is SE in both), but positions are offset because this list starts with Student.
        professionTypeCodes = new String[9];
        professionTypeCodes[0] = "Select Profession Type";
        professionTypeCodes[1] = "ST";
        professionTypeCodes[2] = "SE";
        professionTypeCodes[3] = "PV";
        professionTypeCodes[4] = "BS";
        professionTypeCodes[5] = "OT";
        professionTypeCodes[6] = "JB";
        professionTypeCodes[7] = "AG";
        professionTypeCodes[8] = "HW";

        ArrayAdapter<String> professionAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, professionTypes);
        professionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        professionSpinner.setAdapter(professionAdapter);

        // Has no Student or House wife entries, and Government Service (GN) appears only here.
        fatherOccupations = new String[8];
        fatherOccupations[0] = "Select Father's Occupation";
        fatherOccupations[1] = "Self Employment";
        fatherOccupations[2] = "Private Service";
        fatherOccupations[3] = "Business";
        fatherOccupations[4] = "Other";
        fatherOccupations[5] = "Government Service";
        fatherOccupations[6] = "Job";
        fatherOccupations[7] = "Agriculture";


        fatherOccupationCodes = new String[8];
        fatherOccupationCodes[0] = "Select Father's Occupation";
        fatherOccupationCodes[1] = "SE";
        fatherOccupationCodes[2] = "PV";
        fatherOccupationCodes[3] = "BS";
        fatherOccupationCodes[4] = "OT";
        fatherOccupationCodes[5] = "GN";
        fatherOccupationCodes[6] = "JB";
        fatherOccupationCodes[7] = "AG";

        ArrayAdapter<String> fatherOccupationAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, fatherOccupations);
        fatherOccupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fatherOccupationSpinner.setAdapter(fatherOccupationAdapter);

        examLanguages = new String[14];
        examLanguages[0] = "Select Exam Language";
        examLanguages[1] = "English";
        examLanguages[2] = "Hindi";
        examLanguages[3] = "Gujarati";
        examLanguages[4] = "Marathi";
        examLanguages[5] = "Tamil";
        examLanguages[6] = "Telugu";
        examLanguages[7] = "Malayalam";
        examLanguages[8] = "Bengali";
        examLanguages[9] = "Kannada";
        examLanguages[10] = "Punjabi";
        examLanguages[11] = "Urdu";
        examLanguages[12] = "Oriya";
        examLanguages[13] = "Assamese";

        // Codes equal the labels, so for this spinner the selected item text and the code are the
        // same string.
        examLanguageCodes = new String[14];
        examLanguageCodes[0] = "Select Exam Language";
        examLanguageCodes[1] = "English";
        examLanguageCodes[2] = "Hindi";
        examLanguageCodes[3] = "Gujarati";
        examLanguageCodes[4] = "Marathi";
        examLanguageCodes[5] = "Tamil";
        examLanguageCodes[6] = "Telugu";
        examLanguageCodes[7] = "Malayalam";
        examLanguageCodes[8] = "Bengali";
        examLanguageCodes[9] = "Kannada";
        examLanguageCodes[10] = "Punjabi";
        examLanguageCodes[11] = "Urdu";
        examLanguageCodes[12] = "Oriya";
        examLanguageCodes[13] = "Assamese";

        ArrayAdapter<String> examLanguageAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_two_lines, examLanguages);
        examLanguageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        examLanguageSpinner.setAdapter(examLanguageAdapter);


        // getSize fills the Point with the display's size in pixels.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);
        int width = size.x;
        // This local int hides the height EditText field for the rest of onCreate; use this.height
        // to reach the field after this line.
        int height = size.y;
        // The target is given the display width and height in pixels plus the constant 3.
        TutorialTarget target = new TutorialTarget(width, height, 3);
        //Build the tooltip...
        TutorialBuilder builder = new TutorialBuilder(this);
        // Content text, title and touch behaviour are set on builder.view before build() is
        // called; the object returned by build() then gets the layout, background and button
        // settings.
        TutorialView tipView = builder.view;
        tipView.setTarget(target);
        tipView.setContentText("Use \"NEXT\" at bottom right to go to the next field");
        tipView.setContentTitle("\nTIP:\n\n");
        tipView.setBlocksTouches(true);
        tipView.setHideOnTouchOutside(true);
        TutorialView tipDialog = builder.build();

        // Places the OK button at the bottom-left of the tip with the margin computed below.
        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // Converts 16dp to pixels by multiplying by the screen density and truncating: a density
        // of 1.33 gives 21.28, stored as 21, and a density of 3.0 gives 48.
        int size16dp = Float.valueOf(getResources().getDisplayMetrics().density * 16.0F).intValue();
        buttonLayoutParams.setMargins(size16dp, size16dp, size16dp, size16dp);
        // Text is left-aligned and the box is drawn with the range_box drawable.
        tipDialog.setShouldCentreText(false);
        tipDialog.setBackground(getResources().getDrawable(R.drawable.range_box));
        tipDialog.setButtonText("OK");
        tipDialog.setButtonPosition(buttonLayoutParams);

        // Add action for the "OK" button
        tipDialog.setOnClickListener(new RegistrationClickListener2(RegistrationActivityWithSaveOption.this,4));

        // Keeps the soft keyboard hidden when the form first gains focus, even though an EditText
        // may hold focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    // Whole years from the given dd/MM/yyyy date to today; -1 if it cannot be parsed
    public static int daysBetween(String dateString) {
        // Today's date is formatted as dd/MM/yyyy text and parsed back with Joda, so both dates
        // share one pattern and carry no time of day; the formatting uses the device's default
        // time zone.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        try {
            LocalDate startDate = LocalDate.parse(dateString, DateTimeFormat.forPattern("dd/MM/yyyy"));
            LocalDate endDate = LocalDate.parse(currentDate, DateTimeFormat.forPattern("dd/MM/yyyy"));
            // getYears returns only the whole-year part of the period, so a date 20 years and 11
            // months ago gives 20. A future date gives a negative value, and a date a year and a
            // few months ahead also returns -1, the same as a parse failure.
            Period daysBetween = new Period(startDate, endDate);
            int days = daysBetween.getYears();
            return days;
        } catch (Throwable t) {
            return -1;
        }
    }

    /**
     * Builds a short toast from the field name, e.g. PAN gives "Please check PAN field."; it
     * neither moves focus nor marks the field.
     */
    public void showValidationError(String fieldName) {
        Toast.makeText(this, "Please check " + fieldName + " field.", Toast.LENGTH_SHORT).show();
    }
}
