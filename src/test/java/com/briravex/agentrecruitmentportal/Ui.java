/*
 * Shared helpers for the Robolectric tests: screens start from explicit Intents with string
 * extras, clicks run the main looper, and results are read back as the started Intent, its class
 * name, the latest toast or the shown text.
 */
package com.briravex.agentrecruitmentportal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.util.List;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Test helpers: start a screen from its Intent, click its real views, read what it shows or starts. */
final class Ui {
    static <T extends Activity> T start(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras come in key/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Intent is taken off the queue, so a second call sees only later starts; it is null
        // when the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    static String opens(Activity screen, int id) {
        Intent next = click(screen, id);
        return next == null ? null : next.getComponent().getClassName();
    }

    static String toastOf(Activity screen, int id) {
        click(screen, id);
        // This is the latest toast of the whole test, not necessarily one shown by this click.
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static List<String> dialogTexts() {
        // Reads every visible text of the newest dialog by walking its decor view with
        // Start.texts.
        return Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
