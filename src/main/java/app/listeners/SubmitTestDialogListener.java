/*
 * Confirms submission of the mock test: pressing OK in the dialog built by ButtonActionListener
 * stops the timer and opens the result screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.briravex.agentrecruitmentportal.MockTestActivity;
import com.briravex.agentrecruitmentportal.SelfTestResultActivityNew;

import org.json.JSONObject;

public final class SubmitTestDialogListener implements DialogInterface.OnClickListener {
    public final MockTestActivity jsonThrow;

    public SubmitTestDialogListener(MockTestActivity mockTestActivity) {
        this.jsonThrow = mockTestActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final JSONObject jSONObject = MockTestActivity.questionsJson;
        MockTestActivity mockTestActivity = (MockTestActivity) jsonThrow;
        // The timer is stopped before the result screen opens; ExamCountdownTimer opens the same
        // screen when time runs out.
        mockTestActivity.showTimer("stop");
        mockTestActivity.startActivity(new Intent(mockTestActivity, SelfTestResultActivityNew.class));
    }
}
