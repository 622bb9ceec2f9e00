/*
 * Carries a popup's list view in one public, mutable field.
 */
package widget;

/**
 * Stand-in for a UI-library piece that the app's files call.
 * A list popup; {@code dropDownList} is the list it shows, null until built.
 */
public class ListPopup {
    public DropDownList dropDownList;
}
