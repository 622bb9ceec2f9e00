/*
 * Binds mock-test questions to quiz cards. Each position looks up its question through keys into
 * the questions JSON, fills in the question and four option texts, and restores any earlier answer
 * from MockTestActivity.selectedAnswers. Each option gets an AnswerClickListener that writes back
 * to the same array, so answers survive cards being recycled while scrolling.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.briravex.agentrecruitmentportal.MockTestActivity;
import com.briravex.agentrecruitmentportal.R;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuestionAdapter extends RecyclerAdapter {
    /**
     * count, questions and keys are set from outside before binding; keys supplies, for each
     * position, the key into questions.
     */
    public int count;
    public JSONObject questions;
    public JSONArray keys;

    @Override
    public final int itemCount() {
        return count;
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, final int position) {
        View card = ((QuestionViewHolder) holder).card;
        TextView textView = card.findViewById(R.id.quizQuestion);
        RadioButton optionA = card.findViewById(R.id.quizOption1);
        RadioButton optionB = card.findViewById(R.id.quizOption2);
        RadioButton optionC = card.findViewById(R.id.quizOption3);
        RadioButton optionD = card.findViewById(R.id.quizOption4);
        ((RadioGroup) card.findViewById(R.id.quizOptionGroup)).clearCheck();
        // Texts are read in order; the first missing key leaves it and all later ones null
        String questionText = null;
        String textA = null;
        String textB = null;
        String textC = null;
        String textD = null;
        try {
            JSONObject jsonObject = questions.getJSONObject(keys.get(position).toString());
            // Numbering is 1-based: position 0 shows "1. " followed by the "q" text.
            questionText = position + 1 + ". " + jsonObject.getString("q");
            textA = jsonObject.getString("a");
            textB = jsonObject.getString("b");
            textC = jsonObject.getString("c");
            textD = jsonObject.getString("d");
        } catch (JSONException unused) {
        }
        textView.setText(questionText);
        optionA.setText(textA);
        optionB.setText(textB);
        optionC.setText(textC);
        optionD.setText(textD);
        // Fresh listeners on each bind make a reused card write to its current position.
        optionA.setOnClickListener(new AnswerClickListener(this, position, 0));
        optionB.setOnClickListener(new AnswerClickListener(this, position, 1));
        optionC.setOnClickListener(new AnswerClickListener(this, position, 2));
        optionD.setOnClickListener(new AnswerClickListener(this, position, 3));
        // selectedAnswers holds 1 to 4 as written by AnswerClickListener; 0 or any other value
        // leaves all options unchecked. setChecked does not fire the click listeners, so restoring
        // an answer does not write it back.
        switch (MockTestActivity.selectedAnswers[position]) {
            case 1:
                optionA.setChecked(true);
                return;
            case 2:
                optionB.setChecked(true);
                return;
            case 3:
                optionC.setChecked(true);
                return;
            case 4:
                optionD.setChecked(true);
                return;
            default:
        }
    }

    @Override
    public final RecyclerHolder createHolder(ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the card is kept on the holder for the lookups
        // in bindHolder.
        CardView cardView = (CardView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_quiz_question, viewGroup, false);
        QuestionViewHolder questionViewHolder = new QuestionViewHolder(cardView);
        questionViewHolder.card = cardView;
        return questionViewHolder;
    }
}
