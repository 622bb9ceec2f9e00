/*
 * Watches an e-mail field on the DO or PDO login screen. As soon as the user types '@', it
 * completes the address with the domain that ButtonActionListener requires and moves focus to the
 * field that ButtonActionListener reads as the password.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import base.ActivityHolder;

import com.briravex.agentrecruitmentportal.LoginDOActivity;
import com.briravex.agentrecruitmentportal.LoginPDOActivity;

public final class EmailDomainWatcher implements TextWatcher {
    public final int which;
    public final ActivityHolder activity;

    public EmailDomainWatcher(ActivityHolder activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Typing '@' completes the e-mail domain and moves focus to the next field
        switch(which){
            case 0: {
                LoginDOActivity loginDOActivity = (LoginDOActivity) activity;
                try {
                    if (text.charAt(text.length() - 1) == '@' && before != 1) {
                        // setText fires this watcher again, but the new text ends in 'e', so it
                        // goes no further.
                        loginDOActivity.doPasswordField.setText(text + "corp.example");
                        loginDOActivity.doCodeField.requestFocus();
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            default: {
                LoginPDOActivity loginPDOActivity = (LoginPDOActivity) activity;
                try {
                    if (text.charAt(text.length() - 1) == '@' && before != 1) {
                        loginPDOActivity.codeInput.setText(text + "corp.example");
                        loginPDOActivity.pinInput.requestFocus();
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
