/*
 * Exposes the inherited text(field) of util.FormTextHelper as the public static textOf and returns
 * its result unchanged.
 */
package app.util;

import android.widget.TextView;

/** The form text helper under the sign-in screens' name. */
public final class FormTextHelper extends util.FormTextHelper {
    public static String textOf(TextView field) {
        return text(field);
    }
}
