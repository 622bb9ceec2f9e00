package app.listeners;

import android.view.View;

import androidx.cardview.widget.CardView;

import e0.X_2;

public final class QuestionViewHolder2 extends X_2 implements View.OnClickListener {
    public CardView card;


    public QuestionViewHolder2(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {

    }
}
