package widget;

/** A list popup; {@code dropDownList} is the list it shows, null until built. */
public class ListPopup {
    public DropDownList dropDownList;
}
