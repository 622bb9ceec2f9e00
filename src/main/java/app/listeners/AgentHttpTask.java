/*
 * Posts one form request off the main thread, then back on the main thread updates the calling
 * screen or opens the next one. doInBackground gets a call name and key/value pairs from request,
 * form-encodes them and posts them to the server address joined with the call name. It returns the
 * answer text, or null on any failure, and onPostExecute branches on the same mode. Requests read,
 * and answers write, the static fields of FirstLoginActivity2, so later tasks and screens see the
 * signed-in user and the fetched lists.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import base.ActivityHolder;

import com.briravex.agentrecruitmentportal.AgentsSignedInMainActivity2;
import com.briravex.agentrecruitmentportal.AgentsUploadClickPhoto;
import com.briravex.agentrecruitmentportal.AgentsUploadDocuments;
import com.briravex.agentrecruitmentportal.AgentsUploadManualDocumentsActivity;
import com.briravex.agentrecruitmentportal.AgentsUploadPickFromGalleryActivity;
import com.briravex.agentrecruitmentportal.FirstLoginActivity2;
import com.briravex.agentrecruitmentportal.LoginConsentActivity;
import com.briravex.agentrecruitmentportal.PreRegistrationTutesActivity;
import com.briravex.agentrecruitmentportal.R;
import com.briravex.agentrecruitmentportal.SuccessfulActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a screen's request to the portal server and acts on the answer. The mode names the caller:
 * 0 to 3 the upload screens (document list or upload), 4 candidate sign in, 5, 6, 7, 9 and 10 the
 * sponsors' sign ins, 8 consent, 11 registration, 12 sponsor details, 13 sign up. The server's
 * address is the string resource server_url, or the system property portal.server when set.
 */
public final class AgentHttpTask extends AsyncTask<String, Void, String> {
    public final Context context;
    public final ActivityHolder screen;
    public final int mode;
    /**
     * Set by doInBackground before onPostExecute runs; onPostExecute reads the same values to pick
     * a branch and fill the next screen.
     */
    public String[] params;

    public AgentHttpTask(Context context, ActivityHolder screen, int mode) {
        this.context = context;
        this.screen = screen;
        this.mode = mode;
    }

    /** The server call and its form for this mode. */
    public final String[] request(String[] p) {
        // Index 0 is the call name, then keys and values alternate. A null key makes its value the
        // whole body, sent unencoded, as for registration. Modes 0 to 3 need three params, with
        // p[2] choosing upload or the list.
        String mobile = FirstLoginActivity2.userId;
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (p[2].equals("upload")) {
                    return new String[]{"upload", "mobile", mobile, "document_id", p[0], "image", p[1]};
                }
                return new String[]{"documents", "mobile", mobile};
            case 4:
                return new String[]{"signin", "mobile", p[0], "password_hash", p[1]};
            case 8:
                return new String[]{"consent", "registration_number", p[0], "code", FirstLoginActivity2.loginId};
            case 11:
                return new String[]{"register", null, p[0]};
            case 12:
                return new String[]{"sponsor", "mobile", FirstLoginActivity2.loginId, "name", p[0], "code", p[1], "divn_code", p[2], "branch_code", p[3], "type", p[4]};
            case 13:
                return new String[]{"signup", "mobile", p[0], "password", p[1]};
            default:
                // Modes 5, 6, 7, 9, 10 and any unlisted mode land here.
                return new String[]{"sponsor_signin", "code", p[0], "type", FirstLoginActivity2.userType};
        }
    }

    @Override
    protected String doInBackground(String... p) {
        params = p;
        String[] request = request(p);
        try {
            StringBuilder body = new StringBuilder();
            // For mode 4 with ("98", "a b") the body is "mobile=98&password_hash=a+b": the first
            // pair gets no ampersand and URLEncoder turns the space into a plus. A null value
            // makes encode throw, and the catch turns that into a null answer.
            for (int i = 1; i < request.length; i += 2) {
                if (request[i] == null) {
                    body.append(request[i + 1]);
                } else {
                    body.append(body.length() == 0 ? "" : "&").append(request[i]).append('=').append(URLEncoder.encode(request[i + 1], "UTF-8"));
                }
            }
            String server = System.getProperty("portal.server", context.getString(R.string.server_url));
            // The call name is appended with no separator, so the address must end where the call
            // name begins, e.g. with a slash.
            HttpURLConnection connection = (HttpURLConnection) new URL(server + request[0]).openConnection();
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            // A connect over 15 seconds or a read over 30 throws and ends as the null answer.
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // Any status but 200 is handled like a lost connection: the retry toast shows and no
            // branch runs.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which stops the copy.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return answer.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String answer) {
        if (answer == null) {
            Toast.makeText(context, "The portal server did not answer the request. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundle = new Bundle();
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The upload answer is shown as is, then a new task with p[2] "getList" refetches,
                // so its answer takes the list branch below.
                if (params[2].equals("upload")) {
                    Toast.makeText(context, answer, Toast.LENGTH_LONG).show();
                    new AgentHttpTask(context, screen, mode).execute("", "", "getList");
                    return;
                }
                ArrayList<String> list = new ArrayList<String>();
                // Keeps an empty answer an empty list, since "".split(",") gives one empty entry;
                // "a,b" gives [a, b].
                if (!answer.isEmpty()) {
                    list.addAll(Arrays.asList(answer.split(",")));
                }
                // screen must be the activity class of its mode, or the cast throws; modes 0 and 1
                // fill uploadList, modes 2 and 3 fill documentList.
                if (mode == 0) {
                    FirstLoginActivity2.uploadList = list;
                    ((AgentsUploadClickPhoto) screen).enableOptions(list);
                } else if (mode == 1) {
                    FirstLoginActivity2.uploadList = list;
                    ((AgentsUploadDocuments) screen).enableOptions(list);
                } else if (mode == 2) {
                    FirstLoginActivity2.documentList = list;
                    ((AgentsUploadManualDocumentsActivity) screen).setDocumentsEnabled(list);
                } else {
                    FirstLoginActivity2.documentList = list;
                    ((AgentsUploadPickFromGalleryActivity) screen).setDocumentsEnabled(list);
                }
                return;
            case 4:
                // Only the exact text INVALID fails; any other answer counts as a sign in and goes
                // on as the message.
                if (answer.equals("INVALID")) {
                    Toast.makeText(context, "Wrong mobile number or password", Toast.LENGTH_LONG).show();
                    return;
                }
                // The mobile number becomes the id that later requests read, e.g. the document
                // list request uses userId.
                FirstLoginActivity2.loginId = params[0];
                FirstLoginActivity2.userId = params[0];
                FirstLoginActivity2.fileNamePrefix = params[0];
                bundle.putString("message", answer);
                bundle.putString("toShow", params[0]);
                start(AgentsSignedInMainActivity2.class, bundle);
                return;
            case 8:
                Toast.makeText(context, answer.equals("OK") ? "Your consent has been recorded" : answer, Toast.LENGTH_LONG).show();
                // Only the exact text OK closes the screen; any other answer is shown and the
                // screen stays.
                if (answer.equals("OK")) {
                    screen.finish();
                }
                return;
            case 11:
                bundle.putString("message", answer);
                start(AgentsSignedInMainActivity2.class, bundle);
                return;
            case 12:
                // The answer must be a JSON object with a zone_code string and an exam_centres
                // object; anything else throws JSONException, so the toast shows and no screen
                // opens.
                try {
                    JSONObject details = new JSONObject(answer);
                    bundle.putString("sponsorerType", params[4]);
                    bundle.putString("name", params[0]);
                    bundle.putString("sponsorerCode", params[1]);
                    bundle.putString("divCode", params[2]);
                    bundle.putString("branchCode", params[3]);
                    bundle.putString("zoneCode", details.getString("zone_code"));
                    bundle.putString("examCentreJSON", details.getJSONObject("exam_centres").toString());
                    start(PreRegistrationTutesActivity.class, bundle);
                } catch (JSONException e) {
                    Toast.makeText(context, "Please check the Division Code", Toast.LENGTH_LONG).show();
                }
                return;
            case 13:
                bundle.putString("message", answer);
                start(SuccessfulActivity.class, bundle);
                return;
            default:
                bundle.putString("jsonString", answer);
                start(LoginConsentActivity.class, bundle);
        }
    }

    private void start(Class<?> next, Bundle bundle) {
        Intent intent = new Intent(screen, next);
        intent.putExtras(bundle);
        screen.startActivity(intent);
    }
}
