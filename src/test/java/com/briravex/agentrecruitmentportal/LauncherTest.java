/*
 * Checks that launching opens the first login screen, and that each of its three buttons starts
 * the expected screen.
 */
package com.briravex.agentrecruitmentportal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private String opens(int button) throws Exception {
        // Each button gets a fresh launcher, so the next started activity can only come from this
        // click.
        Activity main = Start.launch();
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherButtonsOpenSignUpAndBothSignIns() throws Exception {
        assertEquals(FirstLoginActivity2.class, Start.launch().getClass());
        assertEquals(SignUpActivity.class.getName(), opens(R.id.buttonSignUp));
        assertEquals(LoginAgentsActivity.class.getName(), opens(R.id.buttonCandidateSignIn));
        assertEquals(SponsorerTypesLogin.class.getName(), opens(R.id.buttonSponsorSignIn));
    }
}
