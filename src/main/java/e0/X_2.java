package e0;

import android.view.View;

import recycler.RecyclerHolder;

/** The view holder under the mock test's name. */
public class X_2 extends RecyclerHolder {
    public X_2(View view) {
        super(view);
    }
}
