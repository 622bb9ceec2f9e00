/*
 * Runs the self test, the mock test and the result screens through their own views. The self test
 * keeps a question index moved by buttons and a seek bar and scores on finish. The mock test
 * stores each choice in MockTestActivity.selectedAnswers, counts down on the main looper and,
 * after a confirmed submit, hands over to SelfTestResultActivityNew, which scores and colours
 * options from those same static arrays. The last test fills those statics directly to check the
 * scoring rules.
 */
package com.briravex.agentrecruitmentportal;

import static android.content.DialogInterface.*;
import static com.briravex.agentrecruitmentportal.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.ReviewAdapter;
import java.time.Duration;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TestsAndQuizTest {
    @Test
    public void selfTestStepsSeeksStoresAnAnswerAndScoresIt() {
        SelfTestActivity s = start(SelfTestActivity.class);
        // A maximum of 9 means ten questions, with progress 0 standing for question 1.
        assertEquals(9, s.questionSeekBar.getMax());
        click(s, R.id.previousQuestion2); // the button shown as "Next"
        assertEquals("2", text(s, R.id.testQuestionNumber));
        // nextQuestion2 moves back, here from question 2 to 1.
        click(s, R.id.nextQuestion2);
        assertEquals("1", text(s, R.id.testQuestionNumber));
        // Progress 4 shows question 5 because the seek bar counts from zero.
        s.questionSeekBar.setProgress(4);
        assertEquals("5", text(s, R.id.testQuestionNumber));
        int right = SelfTestActivity.correctAnswers[4];
        // The radio id is looked up by name from the correct option number, so the right answer is
        // picked whichever option it is.
        click(s, s.getResources().getIdentifier("radioButtonSelfTestAns" + right, "id", s.getPackageName()));
        click(s, R.id.buttonSubmit);
        // Submitting an answer moves on to question 6.
        assertEquals("6", text(s, R.id.testQuestionNumber));
        click(s, R.id.nextQuestion2);
        // Back on question 5, its status reads Submitted.
        assertEquals("Submitted", text(s, R.id.statusText2));
        Intent result = click(s, R.id.buttonFinish);
        assertEquals(SelfTestResultActivity.class.getName(), result.getComponent().getClassName());
        // Only question 5 was answered, and correctly, so the score is 1 of 10, passed on as HTML.
        assertEquals("You scored: <b>1/10</b>", result.getStringExtra("results"));
    }

    @Test
    public void selfTestResultShowsTheResultsHtml() {
        // The result screen renders the HTML, so the bold tags do not appear in the shown text.
        assertEquals("You scored: 7/10", text(start(SelfTestResultActivity.class, "results", "You scored: <b>7/10</b>"), R.id.selftest_results_text));
    }

    @Test
    public void mockTestStoresAnswersCountsDownAndOnOkShowsTheScoredReview() {
        MockTestActivity t = start(MockTestActivity.class);
        RecyclerView list = t.findViewById(R.id.quiz_holder);
        assertEquals(25, list.getAdapter().getItemCount());
        int[] options = {R.id.quizOption1, R.id.quizOption2, R.id.quizOption3, R.id.quizOption4};
        int right = MockTestActivity.correctAnswers[0];
        for (int i = 0; i < 5; i++) {
            // Clicks options 1 to 4 in turn and then the correct one; each click replaces the
            // stored answer, so selectedAnswers[0] ends as the correct option.
            list.getChildAt(0).findViewById(options[i < 4 ? i : right - 1]).performClick();
            assertEquals(i < 4 ? i + 1 : right, MockTestActivity.selectedAnswers[0]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String time = text(t, R.id.timerInfo);
        // After two seconds the clock must read 24:5 followed by any digit.
        assertTrue(time, time.matches("24:5\\d"));
        click(t, R.id.submitQuizBtn);
        assertTrue(dialogTexts().contains("Really Submit?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_NEGATIVE).performClick();
        // Cancelling keeps the test running; pressing submit again starts nothing and shows the
        // dialog once more.
        assertNull(click(t, R.id.submitQuizBtn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        Intent review = shadowOf(t).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Once submitted the countdown stops, so five seconds later the clock still shows the same
        // time.
        assertEquals(time, text(t, R.id.timerInfo));
        Activity r = Robolectric.buildActivity(SelfTestResultActivityNew.class, review).setup().get();
        // Only question 1 was answered, and correctly, giving 1 of 25.
        assertEquals("You scored: 1/25", text(r, R.id.test_result_score));
        View card = ((RecyclerView) r.findViewById(R.id.test_result_reviewlist)).getChildAt(0);
        Spanned shown = (Spanned) ((TextView) card.findViewById(R.id.option1)).getText();
        // The last click left the correct option chosen, so option 1 carries 0xFF3e9c00 when it is
        // the correct one and 0xFF323232 otherwise.
        assertEquals(right == 1 ? 0xFF3e9c00 : 0xFF323232, shown.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        // A destroyed mock test is run past its whole countdown and must not start any screen from
        // its timer.
        MockTestActivity closed = Robolectric.buildActivity(MockTestActivity.class).setup().destroy().get();
        // Clears whatever its setup started, so only a start driven by the timer would show up
        // below.
        shadowOf(closed).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(26));
        assertNull(shadowOf(closed).getNextStartedActivity());
    }

    @Test
    public void mockScoreCountsMatchesAndOptionsAreGreenRedOrGrey() {
        // Three questions with answers 2, 3 and none against 2, 1 and 4, so only question 0
        // matches and the score is 1/3.
        MockTestActivity.questionCount = 3;
        MockTestActivity.selectedAnswers = new int[] {2, 3, 0};
        MockTestActivity.correctAnswers = new int[] {2, 1, 4};
        MockTestActivity.questionsJson = new JSONObject();
        MockTestActivity.questionKeys = new JSONArray();
        Activity r = start(SelfTestResultActivityNew.class);
        assertEquals("You scored: 1/3", text(r, R.id.test_result_score));
        ReviewAdapter review = (ReviewAdapter) ((RecyclerView) r.findViewById(R.id.test_result_reviewlist)).getAdapter();
        // optionColor takes an option number and a question index: a correct option gets #3e9c00
        // (option 2 of question 0, option 1 of question 1), a chosen wrong option #c91818 (option
        // 3 of question 1), and any other option #323232.
        assertEquals("#3e9c00", review.optionColor(2, 0));
        assertEquals("#c91818", review.optionColor(3, 1));
        assertEquals("#3e9c00", review.optionColor(1, 1));
        assertEquals("#323232", review.optionColor(2, 1));
    }
}
