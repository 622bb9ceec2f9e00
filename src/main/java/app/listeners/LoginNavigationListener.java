/*
 * Opens one of five sponsorer-type login screens from the login chooser, and the variant picked at
 * construction decides which one: 0 opens the DO screen, 1 PDO, 2 LICA, 3 DSA, and any other value
 * CLIA.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.briravex.agentrecruitmentportal.LoginCLIAActivity;
import com.briravex.agentrecruitmentportal.LoginDOActivity;
import com.briravex.agentrecruitmentportal.LoginDSAActivity;
import com.briravex.agentrecruitmentportal.LoginLICAActivity;
import com.briravex.agentrecruitmentportal.LoginPDOActivity;
import com.briravex.agentrecruitmentportal.SponsorerTypesLogin;

public final class LoginNavigationListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener serves one button; to send a button elsewhere, build
     * a new listener with another value.
     */
    public final int variant;
    public final SponsorerTypesLogin login;

    public LoginNavigationListener(SponsorerTypesLogin sponsorerTypesLogin, int variant) {
        this.variant = variant;
        this.login = sponsorerTypesLogin;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.variant) {
            case 0: {
                SponsorerTypesLogin sponsorerTypesLogin = this.login;
                // Each intent is explicit and built from the chooser activity, which is not
                // finished here, so it stays beneath the new screen.
                sponsorerTypesLogin.startActivity(new Intent(sponsorerTypesLogin, LoginDOActivity.class));
                return;
            }
            case 1: {
                SponsorerTypesLogin sponsorerTypesLogin = this.login;
                sponsorerTypesLogin.startActivity(new Intent(sponsorerTypesLogin, LoginPDOActivity.class));
                return;
            }
            case 2: {
                SponsorerTypesLogin sponsorerTypesLogin = this.login;
                sponsorerTypesLogin.startActivity(new Intent(sponsorerTypesLogin, LoginLICAActivity.class));
                return;
            }
            case 3: {
                SponsorerTypesLogin sponsorerTypesLogin = this.login;
                sponsorerTypesLogin.startActivity(new Intent(sponsorerTypesLogin, LoginDSAActivity.class));
                return;
            }
            // The default catches every value other than 0 to 3, including negative ones.
            default: {
                SponsorerTypesLogin sponsorerTypesLogin = this.login;
                sponsorerTypesLogin.startActivity(new Intent(sponsorerTypesLogin, LoginCLIAActivity.class));
                return;
            }
        }
    }
}
