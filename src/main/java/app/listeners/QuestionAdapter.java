package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.briravex.agentrecruitmentportal.MockTestActivity;

import e0.X_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuestionAdapter extends e0.A_2 {
    public int count;
    public JSONObject questions;
    public JSONArray keys;

    @Override
    public final int a() {
        return count;
    }

    @Override
    public final void c(X_2 holder, final int position) {
        View card = ((QuestionViewHolder2) holder).card;
        TextView textView = (TextView) card.findViewById(2131231449);
        RadioButton optionA = (RadioButton) card.findViewById(2131231248);
        RadioButton optionB = (RadioButton) card.findViewById(2131231249);
        RadioButton optionC = (RadioButton) card.findViewById(2131231250);
        RadioButton optionD = (RadioButton) card.findViewById(2131231251);
        ((RadioGroup) card.findViewById(2131231258)).clearCheck();
        // Texts are read in order; the first missing key leaves it and all later ones null
        String questionText = null;
        String textA = null;
        String textB = null;
        String textC = null;
        String textD = null;
        try {
            JSONObject jsonObject = questions.getJSONObject(keys.get(position).toString());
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
        optionA.setOnClickListener(new AnswerClickListener(this, position, 0));
        optionB.setOnClickListener(new AnswerClickListener(this, position, 1));
        optionC.setOnClickListener(new AnswerClickListener(this, position, 2));
        optionD.setOnClickListener(new AnswerClickListener(this, position, 3));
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
    public final X_2 d(ViewGroup viewGroup) {
        CardView cardView = (CardView) LayoutInflater.from(viewGroup.getContext()).inflate(2131427425, viewGroup, false);
        QuestionViewHolder2 questionViewHolder2 = new QuestionViewHolder2(cardView);
        questionViewHolder2.card = cardView;
        return questionViewHolder2;
    }
}
