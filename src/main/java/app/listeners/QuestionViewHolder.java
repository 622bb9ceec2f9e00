/*
 * Recycler row holder with a CardView field for a question card; clicks on it are accepted and
 * ignored.
 */
package app.listeners;

import android.view.View;

import androidx.cardview.widget.CardView;

import recycler.RecyclerHolder;

public final class QuestionViewHolder extends RecyclerHolder implements View.OnClickListener {
    public CardView card;

    public QuestionViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {

    }
}
