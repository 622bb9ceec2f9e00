/*
 * Holds which view the calendar shows as an int; setSelector only stores the value and does not
 * check its range.
 */
package com.google.android.material.datepicker;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * The calendar's selector: {@code calendarSelector} is 1 while days are shown, 2 while years are.
 */
public class MaterialCalendar {
    public int calendarSelector = 1;

    /** Switches the calendar to the given selector (1 day, 2 year). */
    public void setSelector(int selector) {
        this.calendarSelector = selector;
    }
}
