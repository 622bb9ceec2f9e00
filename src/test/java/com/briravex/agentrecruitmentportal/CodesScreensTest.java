/*
 * Checks the two code lookup screens the registration form opens: the state and district listing,
 * and the exam centre list read from the intent's JSON.
 */
package com.briravex.agentrecruitmentportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import app.listeners.DistrictData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodesScreensTest {
    /** Also the district rule: line "N--State-->District" is districtNames[N], numbers 1..last once each. */
    @Test
    public void eachStateListsItsDistrictsUnderTheNumbersTheFormLooksUp() {
        StateDistActivity a = Robolectric.buildActivity(StateDistActivity.class).setup().get();
        assertEquals("Please select a state above", a.districtText.getText().toString());
        Spinner states = a.findViewById(R.id.stateSpinner);
        // District numbers run on across states instead of restarting: a first state with three
        // districts uses 1 to 3, and the next state starts at 4.
        int next = 1;
        for (int s = 1; s < states.getCount(); s++) {
            states.setSelection(s);
            shadowOf(Looper.getMainLooper()).idle();
            for (String line : a.districtText.getText().toString().split("\n")) {
                assertTrue(line, line.startsWith(next + "--" + states.getSelectedItem() + "-->"));
                // The left next is read before next++ takes effect, so the line is compared with
                // the entry of that same number.
                assertEquals(next + "--" + DistrictData.districtNames[next++], line);
            }
        }
        // Ending at the array length means that entries 1 to length-1 were each used exactly once.
        assertEquals(DistrictData.districtNames.length, next);
    }

    @Test
    public void examCentresAreListedWithTheirNumbers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamCentreActivity.class)
                .putExtra("examCentreJSON", RegistrationFormTest.CENTRES);
        ExamCentreActivity a = Robolectric.buildActivity(ExamCentreActivity.class, intent).setup().get();
        // Each record i shows as "i. " plus its text, and records are separated by a blank line.
        assertEquals("1. 1 --> Mumbai\n\n2. 2 --> Delhi", a.examCentresText.getText().toString().trim());
    }
}
