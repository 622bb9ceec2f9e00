package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import base.ActivityHolder;

import com.briravex.agentrecruitmentportal.LoginDOActivity;
import com.briravex.agentrecruitmentportal.LoginPDOActivity;

public final class EmailDomainWatcher implements TextWatcher {
    public final int which;
    public final ActivityHolder activity;

    public EmailDomainWatcher(ActivityHolder activity, int i) {
        this.which = i;
        this.activity = activity;
    }

    private final void handleTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Typing '@' completes the e-mail domain and moves focus to the next field
        switch(which){
            case 0: {
                LoginDOActivity loginDOActivity = (LoginDOActivity) activity;
                try {
                    if (charSequence.charAt(charSequence.length() - 1) == '@' && i2 != 1) {
                        loginDOActivity.doPasswordField.setText(charSequence + "corp.example");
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
                    if (charSequence.charAt(charSequence.length() - 1) == '@' && i2 != 1) {
                        loginPDOActivity.codeInput.setText(charSequence + "corp.example");
                        loginPDOActivity.pinInput.requestFocus();
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int which = this.which;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int which = this.which;
    }

    private final void handleTextChangeDetail(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleBeforeEdit(Editable editable) {
    }

    private final void handleAfterEdit(Editable editable) {
    }

}
