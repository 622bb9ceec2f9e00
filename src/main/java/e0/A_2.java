package e0;

import android.view.ViewGroup;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/** The adapter under the mock test's names: {@code a} counts, {@code c} binds, {@code d} creates. */
public abstract class A_2 extends RecyclerAdapter {
    public abstract int a();

    public abstract void c(X_2 holder, int position);

    public abstract X_2 d(ViewGroup parent);

    @Override
    public final int itemCount() {
        return a();
    }

    @Override
    public final void bindHolder(RecyclerHolder holder, int position) {
        c((X_2) holder, position);
    }

    @Override
    public final RecyclerHolder createHolder(ViewGroup parent) {
        return d(parent);
    }
}
