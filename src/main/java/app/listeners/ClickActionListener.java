/*
 * Routes a button click to one of several host screens, chosen by the mode fixed at construction,
 * with data carrying what that branch needs. The two photo modes read the selected document id
 * from the host and build its photo file. They expose the file through a FileProvider URI, let
 * every app that can handle the shared camera intent use it, and launch the camera for a result.
 * The consent mode looks up the checked applicant in a JSON map and opens the consent screen, and
 * any other mode starts a background task on the registration screen. The activity and data must
 * have the types the mode expects, or the casts throw ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import base.ActivityHolder;

import com.briravex.agentrecruitmentportal.AgentsUploadClickPhoto;
import com.briravex.agentrecruitmentportal.AgentsUploadDocuments;
import com.briravex.agentrecruitmentportal.LoginConsentActivity;
import com.briravex.agentrecruitmentportal.LoginGiveConsentActivity;
import com.briravex.agentrecruitmentportal.RegistrationPreSubmissionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener shared by several activities, dispatched on {@code mode}.
 *
 * <ul>
 *   <li>0 – {@link AgentsUploadClickPhoto}: launches the camera intent passed as {@code data}.</li>
 *   <li>1 – {@link AgentsUploadDocuments}: launches the camera intent passed as {@code data}.</li>
 *   <li>2 – {@link LoginConsentActivity}: opens the consent screen for the checked candidate
 *       taken from the JSON string passed as {@code data}.</li>
 *   <li>otherwise – {@link RegistrationPreSubmissionActivity}: runs a background task with
 *       the string passed as {@code data}.</li>
 * </ul>
 */
public final class ClickActionListener implements View.OnClickListener {

    // -------------------------------------------------------------------------
    // dispatch modes
    // -------------------------------------------------------------------------
    static final int MODE_AGENT_UPLOAD_CLICK_PHOTO       = 0;
    static final int MODE_AGENT_UPLOAD_DOCUMENTS          = 1;
    /**
     * Only onClick compares against these values; a mode outside 0, 1 and 2 is not an error but
     * takes the registration task branch.
     */
    static final int MODE_LOGIN_CONSENT_ON_CONTINUE      = 2;

    public final int mode;
    public final ActivityHolder activity;
    /**
     * Held as Object because its type depends on mode: an Intent for modes 0 and 1, a String
     * otherwise. The field is never replaced, so the same Intent object is reused on every click.
     */
    public final Object data; // payload: camera Intent or JSON/String data

    public ClickActionListener(ActivityHolder activity, Object data, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case MODE_AGENT_UPLOAD_CLICK_PHOTO: {
                AgentsUploadClickPhoto photo = (AgentsUploadClickPhoto) activity;
                int chosen = photo.getSelectedOption();
                // getSelectedOption returns -1 when nothing is chosen; then only the toast is
                // shown and no file, URI or intent is touched.
                if (chosen == -1) {
                    Toast.makeText(photo, "Please select a document id to take photo", Toast.LENGTH_SHORT).show();
                } else {
                    photo.selectedLabel = Integer.toString(chosen);
                    // The file is rebuilt from the label on each click, so photoFile and photoUri
                    // always refer to the most recently chosen document.
                    photo.photoFile = photo.buildPhotoFile(photo.selectedLabel);
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = photo.photoUri = FileProvider.getUriForFile(photo, "com.briravex.agentrecruitmentportal.fileprovider", photo.photoFile);
                    Intent intent = (Intent) data;
                    // "output" is the extra key camera apps read as the destination of the
                    // full-size image; it is overwritten on each click because data is the same
                    // Intent.
                    intent.putExtra("output", uri);
                    // FileProvider content URIs are not open to other apps by default, so each app
                    // that resolves the intent gets read and write access first; without it the
                    // camera could not save into the file.
                    for (ResolveInfo info : photo.getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        photo.grantUriPermission(info.activityInfo.packageName, photo.photoUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    // Documents 11 and 12 use request code 50 and all others 100, so the host's
                    // result handler can tell the groups apart: chosen 12 gives 50, chosen 3 gives
                    // 100.
                    if (chosen != 11 && chosen != 12) {
                        photo.startActivityForResult(intent, 100);
                    } else {
                        photo.startActivityForResult(intent, 50);
                    }
                }
                break;
            }

            case MODE_AGENT_UPLOAD_DOCUMENTS: {
                AgentsUploadDocuments documents = (AgentsUploadDocuments) activity;
                int chosen = documents.getSelectedOption();
                if (chosen == -1) {
                    Toast.makeText(documents, "Please select a document id to take photo", Toast.LENGTH_SHORT).show();
                } else {
                    documents.selectedLabel = Integer.toString(chosen);
                    documents.photoFile = documents.buildPhotoFile(documents.selectedLabel);
                    Uri uri = documents.photoUri = FileProvider.getUriForFile(documents, "com.briravex.agentrecruitmentportal.fileprovider", documents.photoFile);
                    Intent intent = (Intent) data;
                    intent.putExtra("output", uri);
                    for (ResolveInfo info : documents.getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        documents.grantUriPermission(info.activityInfo.packageName, documents.photoUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    if (chosen != 11 && chosen != 12) {
                        documents.startActivityForResult(intent, 100);
                    } else {
                        documents.startActivityForResult(intent, 50);
                    }
                }
                break;
            }

            case MODE_LOGIN_CONSENT_ON_CONTINUE:
                onLoginConsentContinue((com.briravex.agentrecruitmentportal.LoginConsentActivity) activity, (String) data);
                break;

            default:
                // The same registration activity is passed as both constructor arguments, with 11
                // as the integer argument; data must be a String because it is the task's single
                // input.
                AgentHttpTask task = new AgentHttpTask((com.briravex.agentrecruitmentportal.RegistrationPreSubmissionActivity) activity,
                        (com.briravex.agentrecruitmentportal.RegistrationPreSubmissionActivity) activity, 11);
                task.execute((String) data);
                break;
        }
    }

    // -------------------------------------------------------------------------
    // mode implementations
    // -------------------------------------------------------------------------

    private static void onLoginConsentContinue(com.briravex.agentrecruitmentportal.LoginConsentActivity activity,
                                                String models_Data) {
        // getCheckedRadioButtonId returns -1 when no button is checked, so nothing happens until
        // one is; the view id itself, not a list position, becomes the JSON key.
        int selectedId = activity.applicantRadioGroup.getCheckedRadioButtonId();
        if (selectedId >= 0) {
            JSONObject checked_option = new JSONObject();
            try {
                JSONObject listData = new JSONObject(models_Data);
                // With selected id 3 and models_Data {"3":{...}}, checked_option becomes the
                // object under "3". If the text is not valid JSON or has no key for the id, the
                // exception is swallowed and the empty object is sent as "{}".
                checked_option = listData.getJSONObject(Integer.toString(selectedId));
            } catch (JSONException ignored) { /* falls back to an empty object */ }

            Intent goto_give_consent = new Intent(activity, LoginGiveConsentActivity.class);
            Bundle b = new Bundle();
            // The candidate travels as JSON text under "candidateDetails", so the consent screen
            // has to parse it back.
            b.putString("candidateDetails", checked_option.toString());
            goto_give_consent.putExtras(b);
            activity.startActivity(goto_give_consent);
        }
    }
}
