/*
 * Gives the app's text views the AppCompatTextView base; the one constructor hands context,
 * attributes and default style attribute unchanged to the superclass.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * The app's text view base: androidx.appcompat's AppCompatTextView.
 */
public class CompatTextView extends AppCompatTextView {
    public CompatTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
