/*
 * Records one multiple-choice answer. Each option button on a question card gets one of these, and
 * a click writes that option into the static MockTestActivity.selectedAnswers at the card's
 * position, where QuestionAdapter reads it back when it binds the card again.
 */
package app.listeners;

import android.view.View;

import com.briravex.agentrecruitmentportal.MockTestActivity;

public final class AnswerClickListener implements View.OnClickListener {
    public final QuestionAdapter question;
    public final int position;

    public AnswerClickListener(QuestionAdapter questionAdapter, int position, int option) {
        this.option = option;
        this.question = questionAdapter;
        this.position = position;
    }

    public final int option;

    @Override
    public final void onClick(View v) {
        // Answers are stored 1-based; 0 means unanswered
        switch (option) {
            case 0:
                MockTestActivity.selectedAnswers[position] = 1;
                return;
            case 1:
                MockTestActivity.selectedAnswers[position] = 2;
                return;
            case 2:
                MockTestActivity.selectedAnswers[position] = 3;
                return;
            // Any option other than 0 to 2 lands here, so option 3, and any stray value, stores 4.
            default:
                MockTestActivity.selectedAnswers[position] = 4;
                return;
        }
    }

}
