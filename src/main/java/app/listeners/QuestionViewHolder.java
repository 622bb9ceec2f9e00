package app.listeners;

import android.view.View;

import androidx.cardview.widget.CardView;

import recycler.RecyclerHolder;

/**
 * Holds one review card; cardView is set by the adapter right after construction. Clicks do
 * nothing.
 */
public final class QuestionViewHolder extends RecyclerHolder implements View.OnClickListener {
    public CardView cardView;

    @Override
    public final void onClick(View view) {
    }

    public QuestionViewHolder(View view) {
        super(view);
    }
}
