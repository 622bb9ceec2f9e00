/*
 * Subclasses implement three shorter methods; the final RecyclerView overrides only forward to
 * them, so subclasses cannot change the forwarding.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter of one view type. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    public abstract int itemCount();

    public abstract void bindHolder(RecyclerHolder holder, int position);

    public abstract RecyclerHolder createHolder(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is dropped, so every row gets the same kind of holder.
        return createHolder(parent);
    }
}
