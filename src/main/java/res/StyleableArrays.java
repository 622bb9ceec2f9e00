/*
 * Holds the attribute id array used in styled-attribute lookups; a lookup's results are indexed by
 * position in this array.
 */
package res;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * Attribute arrays for obtainStyledAttributes, each sorted ascending. textAppearance: 0 text size,
 * 1 android:lineHeight, 2 the app's lineHeight.
 */
public final class StyleableArrays {
    /**
     * Adding an attribute at its sorted place shifts the indexes after it, so code reading index 1
     * or 2 must change with it.
     */
    public static final int[] textAppearance = {
            android.R.attr.textSize,
            android.R.attr.lineHeight,
            com.briravex.agentrecruitmentportal.R.attr.lineHeight};

    private StyleableArrays() {
    }
}
