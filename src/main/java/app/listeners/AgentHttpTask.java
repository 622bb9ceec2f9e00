package app.listeners;

import android.content.Context;
import android.os.AsyncTask;

import base.ActivityHolder;

/** Sends a screen's request to the portal server and acts on the answer; mode picks the call. */
public final class AgentHttpTask extends AsyncTask<String, Void, String> {
    public final Context context;
    public final ActivityHolder screen;
    public final int mode;

    public AgentHttpTask(Context context, ActivityHolder screen, int mode) {
        this.context = context;
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    protected String doInBackground(String... params) {
        return null;
    }
}
