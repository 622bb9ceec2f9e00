package com.google.android.material.datepicker;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * The calendar's selector: {@code Z} is 1 while days are shown, 2 while years are.
 */
public class j_2 {
    public int Z = 1;

    /** Switches the calendar to the given selector (1 day, 2 year). */
    public void I(int selector) {
        this.Z = selector;
    }
}
