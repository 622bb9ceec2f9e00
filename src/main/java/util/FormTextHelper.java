/*
 * Builds text in a StringBuilder the caller owns. The append methods only add to it, while
 * htmlLines and joinPair also return everything it holds, earlier contents included, so a reused
 * builder keeps growing. appendFieldTo, appendLabeled and appendValue pass straight through to
 * appendHtml, htmlLines and joinPair.
 */
package util;

import android.widget.TextView;

/** Reads form fields and builds the registration summary and request text. */
public class FormTextHelper {
    public static String text(TextView field) {
        return field.getText().toString();
    }

    /** Appends the four parts in order. */
    public static void appendHtml(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Appends the four parts in order and returns all the builder holds. */
    public static String htmlLines(StringBuilder builder, String first, String second, String third, String fourth) {
        appendHtml(builder, first, second, third, fourth);
        return builder.toString();
    }

    /** Appends the two parts in order and returns all the builder holds. */
    public static String joinPair(StringBuilder builder, String first, String second) {
        // With a builder already holding "A: ", joinPair(builder, "x", "y") returns "A: xy", not
        // "xy".
        return builder.append(first).append(second).toString();
    }

    public static void appendFieldTo(StringBuilder builder, String first, String second, String third, String fourth) {
        appendHtml(builder, first, second, third, fourth);
    }

    public static String appendLabeled(StringBuilder builder, String first, String second, String third, String fourth) {
        return htmlLines(builder, first, second, third, fourth);
    }

    public static String appendValue(StringBuilder builder, String first, String second) {
        return joinPair(builder, first, second);
    }
}
