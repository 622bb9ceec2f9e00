/*
 * Binds a review list of answered questions. Each row inflates a review card and looks up its
 * question by id in a JSON object. It then shows the question text, four options coloured by
 * outcome, and a line naming the submitted and correct options. All fields must be filled before
 * binding: count sets the number of rows, and every array is read at each position, so each needs
 * at least count entries.
 */
package app.listeners;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.briravex.agentrecruitmentportal.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public final class ReviewAdapter extends RecyclerAdapter {
    public int count;
    public JSONObject questions;
    public JSONArray questionIds;
    /**
     * Option numbers for each row: 0 for no answer, 1 to 4 for A to D. They index optionLabels, so
     * a value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public int[] submitted;
    public int[] correct;

    @Override
    public final int itemCount() {
        return this.count;
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
        CardView cardView = reviewViewHolder.cardView;
        TextView questionView = cardView.findViewById(R.id.question);
        TextView optionAView = cardView.findViewById(R.id.option1);
        TextView optionBView = cardView.findViewById(R.id.option2);
        TextView optionCView = cardView.findViewById(R.id.option3);
        TextView optionDView = cardView.findViewById(R.id.option4);
        TextView resultView = cardView.findViewById(R.id.resultText);
        // Index 0 renders as a highlighted None for an unanswered question.
        String[] optionLabels = {"<font color=#FFC734>None</font>", "A", "B", "C", "D"};
        String question = null;
        String optionA = null;
        String optionB = null;
        String optionC = null;
        String optionD = null;
        // a missing entry leaves it and every later field null
        try {
            // The position picks an id from questionIds, and that id's string form is the key into
            // questions.
            JSONObject questionObject = this.questions.getJSONObject(this.questionIds.get(position).toString());
            question = questionObject.getString("q");
            optionA = questionObject.getString("a");
            optionB = questionObject.getString("b");
            optionC = questionObject.getString("c");
            optionD = questionObject.getString("d");
        } catch (JSONException unused) {
        }
        // A field left null prints as the text null, both here and in the option lines, through
        // string concatenation.
        questionView.setText((position + 1) + " " + question);
        StringBuilder sb = new StringBuilder("You submitted: ");
        sb.append(optionLabels[this.submitted[position]]);
        sb.append("<br>Correct Option: ");
        sb.append(optionLabels[this.correct[position]]);
        resultView.setText(Html.fromHtml(sb.toString()));
        String colorA = optionColor(1, position);
        String colorB = optionColor(2, position);
        String colorC = optionColor(3, position);
        String colorD = optionColor(4, position);
        optionAView.setText(Html.fromHtml("<font color=" + colorA + ">A: " + optionA + "</font>"));
        optionBView.setText(Html.fromHtml("<font color=" + colorB + ">B: " + optionB + "</font>"));
        optionCView.setText(Html.fromHtml("<font color=" + colorC + ">C: " + optionC + "</font>"));
        optionDView.setText(Html.fromHtml("<font color=" + colorD + ">D: " + optionD + "</font>"));
    }

    @Override
    public final RecyclerHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because the recycler adds the row itself. The card is kept on the
        // holder so that bindHolder can find its text views.
        CardView cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.card_review, parent, false);
        ReviewViewHolder reviewViewHolder = new ReviewViewHolder(cardView);
        reviewViewHolder.cardView = cardView;
        return reviewViewHolder;
    }

    // green for the correct option, red for a wrong submitted one, grey otherwise
    public final String optionColor(int option, int position) {
        // The correct option wins over the submitted one. With 2 submitted and 3 correct, option 2
        // is red, option 3 is green, and options 1 and 4 are grey; a right answer shows only
        // green.
        String color = option == this.submitted[position] ? "#c91818" : "#323232";
        if (option == this.correct[position]) {
            return "#3e9c00";
        }
        return color;
    }
}
