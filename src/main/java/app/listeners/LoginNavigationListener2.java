/*
 * Opens one of three login screens from FirstLoginActivity2 according to the mode given at
 * construction, each time with a new Intent that has no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.briravex.agentrecruitmentportal.FirstLoginActivity2;
import com.briravex.agentrecruitmentportal.LoginAgentsActivity;
import com.briravex.agentrecruitmentportal.SignUpActivity;
import com.briravex.agentrecruitmentportal.SponsorerTypesLogin;

/**
 * Navigation clicks in {@link FirstLoginActivity2}: opens the sign-up, agent login or
 * sponsor login screen depending on {@code mode}.
 */
public final class LoginNavigationListener2 implements View.OnClickListener {

    static final int MODE_SIGN_UP  = 0;
    static final int MODE_AGENT    = 1;

    public final int mode;
    public final FirstLoginActivity2 activity;

    /**
     * The mode is not validated; any int is accepted and decides the branch in onClick.
     */
    public LoginNavigationListener2(FirstLoginActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_SIGN_UP:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            case MODE_AGENT:
                activity.startActivity(new Intent(activity, LoginAgentsActivity.class));
                break;
            // Every mode other than 0 and 1 lands here, so 2 or -1 both open the sponsor login
            // screen.
            default:
                activity.startActivity(new Intent(activity, SponsorerTypesLogin.class));
                break;
        }
    }
}
