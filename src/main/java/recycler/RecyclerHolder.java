/*
 * Common holder type the adapter is typed on; it adds nothing beyond ViewHolder's constructor.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A view holder of a {@link RecyclerAdapter}. */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View view) {
        super(view);
    }
}
