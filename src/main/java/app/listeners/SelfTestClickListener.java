/*
 * Handles the self-test screen's buttons and shares question position and answers with
 * SelfTestActivity. currentQuestion is a 1-based position on the activity, while selectedAnswers
 * and correctAnswers are static arrays indexed from 0, so question n is stored at n-1. Scoring
 * compares the two arrays over questionCount entries.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.briravex.agentrecruitmentportal.SelfTestActivity;
import com.briravex.agentrecruitmentportal.SelfTestResultActivity;

import org.json.JSONException;

/**
 * Variant 0 steps forward, 1 steps back, 2 records the checked answer, any other shows the self
 * test's score on the results screen.
 */
public final class SelfTestClickListener implements View.OnClickListener {
    public final int variant;
    public final SelfTestActivity activity;

    public SelfTestClickListener(SelfTestActivity selfTestActivity, int variant) {
        this.variant = variant;
        this.activity = selfTestActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.variant) {
            case 0: {
                SelfTestActivity selfTestActivity = this.activity;
                try {
                    int current = selfTestActivity.currentQuestion;
                    // At the last question, the same question is shown again instead of moving
                    // past the end.
                    if (current == SelfTestActivity.questionCount) {
                        selfTestActivity.showQuestion(current);
                    } else {
                        selfTestActivity.currentQuestion = current + 1;
                        // The old number is the new question's 0-based index, so moving from
                        // question 3 to question 4 sets the progress to 3.
                        selfTestActivity.questionSeekBar.setProgress(current);
                        selfTestActivity.showQuestion(selfTestActivity.currentQuestion);
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
            }
            case 1: {
                SelfTestActivity selfTestActivity = this.activity;
                int current = selfTestActivity.currentQuestion;
                // Question 1 is the floor. Going back only changes currentQuestion and the seek
                // bar progress, without calling showQuestion.
                if (current != 1) {
                    selfTestActivity.currentQuestion = current - 1;
                    selfTestActivity.questionSeekBar.setProgress(selfTestActivity.currentQuestion - 1);
                    return;
                }
                return;
            }
            case 2: {
                SelfTestActivity selfTestActivity = this.activity;
                int answer = selfTestActivity.answerGroup.getCheckedRadioButtonId();
                if (answer == -1) {
                    answer = -1;
                } else {
                    // the option number is the last character of the radio button's id name
                    String resourceEntryName = selfTestActivity.getResources().getResourceEntryName(answer);
                    // Only one character is read, so an id whose name ends in 3 gives 3, and a
                    // name ending in a non-digit throws NumberFormatException.
                    answer = Integer.parseInt(resourceEntryName.substring(resourceEntryName.length() - 1));
                }
                if (answer != -1) {
                    SelfTestActivity.selectedAnswers[selfTestActivity.currentQuestion - 1] = answer;
                    // Once an answer is recorded, this triggers previousButton's own click
                    // handler.
                    selfTestActivity.previousButton.performClick();
                    return;
                }
                return;
            }
            default: {
                SelfTestActivity selfTestActivity = this.activity;
                int score = 0;
                // With questionCount 3, answers 1, 2, 4 and a key of 1, 3, 4, the score is 2, sent
                // as You scored: <b>2/3</b>.
                for (int i = 0; i < SelfTestActivity.questionCount; i++) {
                    if (SelfTestActivity.selectedAnswers[i] == SelfTestActivity.correctAnswers[i]) {
                        score++;
                    }
                }
                Intent intent = new Intent(selfTestActivity, SelfTestResultActivity.class);
                intent.putExtra("results", "You scored: <b>" + score + "/" + SelfTestActivity.questionCount + "</b>");
                selfTestActivity.startActivity(intent);
                return;
            }
        }
    }
}
