/*
 * A RecyclerHolder that carries one review card's CardView for binding; it also implements
 * View.OnClickListener with an empty onClick.
 */
package app.listeners;

import android.view.View;

import androidx.cardview.widget.CardView;

import recycler.RecyclerHolder;

/**
 * Holds one review card; cardView is set by the adapter right after construction. Clicks do
 * nothing.
 */
public final class ReviewViewHolder extends RecyclerHolder implements View.OnClickListener {
    public CardView cardView;

    @Override
    public final void onClick(View view) {
    }

    public ReviewViewHolder(View view) {
        super(view);
    }
}
