/*
 * Handles taps on the consent screen of LoginGiveConsentActivity. Mode 0 submits the consent once
 * both checkboxes are ticked, and the other modes open an image in ZoomInZoomOut. The string given
 * to the constructor serves both roles, as candidate JSON or as image data.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.briravex.agentrecruitmentportal.LoginGiveConsentActivity;
import com.briravex.agentrecruitmentportal.ZoomInZoomOut;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentClickListener implements View.OnClickListener {
    public final int which;
    public final LoginGiveConsentActivity activity;
    /**
     * Holds JSON text in mode 0 and a base64 image string in the other modes.
     */
    public final String jsonThrow;

    public ConsentClickListener(LoginGiveConsentActivity activity, String jsonThrow, int which) {
        this.which = which;
        this.activity = activity;
        this.jsonThrow = jsonThrow;
    }

    @Override
    public final void onClick(View v) {
        switch(which){
            case 0: {
                LoginGiveConsentActivity loginGiveConsentActivity = activity;
                // Both the consent box and the declaration box must be ticked; otherwise the toast
                // at the end is shown.
                if (loginGiveConsentActivity.consentCheckBox.isChecked() && loginGiveConsentActivity.declarationCheckBox.isChecked()) {
                    try {
                        // Only registration_number is taken from the JSON and sent with
                        // AgentHttpTask mode 8; a parse failure or a missing key shows the
                        // read-error toast instead.
                        new AgentHttpTask(loginGiveConsentActivity, loginGiveConsentActivity, 8).execute(new String[]{new JSONObject(jsonThrow).getString("registration_number")});
                        return;
                    } catch (JSONException unused) {
                        Toast.makeText(loginGiveConsentActivity, "The candidate's details could not be read", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(loginGiveConsentActivity, "You have to agree to the Declarations", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Intent intent = new Intent(activity, ZoomInZoomOut.class);
                Bundle bundle = new Bundle();
                bundle.putString("isBase64Encoded", "yes");
                bundle.putString("imageString", jsonThrow);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            // Same as mode 1: any mode other than 0 opens the zoom screen with jsonThrow as the
            // image.
            default: {
                Intent intent = new Intent(activity, ZoomInZoomOut.class);
                Bundle bundle = new Bundle();
                bundle.putString("isBase64Encoded", "yes");
                bundle.putString("imageString", jsonThrow);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
