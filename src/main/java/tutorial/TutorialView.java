/*
 * Builds its layout in code: a vertically centred block of two white text views, plus one button.
 * The button's listener is fixed in the constructor: it hides the view, then calls the listener
 * stored by setOnClickListener. Touches on the view itself go to onTouchEvent, which may hide it
 * when the finger lifts. shotState records that a hide has happened.
 */
package tutorial;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import target.TutorialTarget;

/**
 * A tip laid over a screen: a title, a text and a button. Pressing the button hides the tip and
 * runs the listener given to {@link #setOnClickListener}.
 */
public class TutorialView extends RelativeLayout {
    /** Remembers whether the tip has been shown and hidden. */
    public static final class ShotState {
        /**
         * Set only by hide and never reset here, so it stays true once the tip has been hidden.
         */
        private boolean shot;

        public boolean hasShot() {
            return shot;
        }
    }

    public final ShotState shotState = new ShotState();
    public final Button button;
    /** Set when the button's listener was replaced outright. */
    public boolean hasCustomClickListener;
    public TutorialTarget target;
    private final TextView titleView;
    private final TextView textView;
    private boolean blocksTouches;
    private boolean hideOnTouchOutside;
    private OnClickListener clickListener;

    public TutorialView(Context context) {
        super(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated to int; e.g. 32 at density 2.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        texts.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        textView = new TextView(context);
        // White, to read on the dark backgrounds that the screens give the tip
        titleView.setTextColor(Color.WHITE);
        textView.setTextColor(Color.WHITE);
        texts.addView(titleView);
        texts.addView(textView);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_VERTICAL);
        addView(texts, textParams);
        button = new Button(context);
        button.setOnClickListener(v -> {
            hide();
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        // Added without layout rules, so it sits at the top left until setButtonPosition gives it
        // params.
        addView(button);
    }

    public void setTarget(TutorialTarget target) {
        this.target = target;
    }

    public void setContentTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setContentText(CharSequence text) {
        textView.setText(text);
    }

    public void setBlocksTouches(boolean blocksTouches) {
        this.blocksTouches = blocksTouches;
    }

    public void setHideOnTouchOutside(boolean hideOnTouchOutside) {
        this.hideOnTouchOutside = hideOnTouchOutside;
    }

    public void setShouldCentreText(boolean centre) {
        int gravity = centre ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        titleView.setGravity(gravity);
        textView.setGravity(gravity);
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    public void setButtonPosition(LayoutParams params) {
        button.setLayoutParams(params);
    }

    /** The listener runs after the tip hides when its button is pressed. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Stored rather than passed to super: clicks on the tip itself do not call it, only the
        // button does.
        clickListener = listener;
    }

    public void hide() {
        setVisibility(View.GONE);
        shotState.shot = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This view only receives ACTION_UP if it returned true for the gesture's ACTION_DOWN, so
        // hiding on touch works only while blocksTouches is also true.
        if (hideOnTouchOutside && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        // True consumes the touch, so views under the tip do not get it; false, the default, lets
        // it pass through.
        return blocksTouches;
    }
}
