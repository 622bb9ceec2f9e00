/*
 * Finds the app's launcher activity through the package manager, starts it, then walks its view
 * tree to print every visible text in layout order. Ui.dialogTexts reuses the same walk to read
 * dialogs.
 */
package com.briravex.agentrecruitmentportal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, as the system does on a tap of the app's icon. It resolves the
 * manifest's MAIN/LAUNCHER activity, starts it and prints the texts that the screen shows.
 * Run it with {@code mvn -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage limits the query to this app; if no launcher activity is declared the list is
        // empty and get(0) throws.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        String name = found.get(0).activityInfo.name;
        intent.setClassName(found.get(0).activityInfo.packageName, name);
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first in child order, so texts come out in layout order; any TextView subclass,
     * buttons and edit fields included, counts, but only when its own visibility is VISIBLE.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void run() throws Exception {
        Activity activity = launch();
        System.out.println("Started " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        // android.R.id.content is the frame holding the activity's layout, so window decoration
        // outside it is not listed.
        for (String text : texts(activity.findViewById(android.R.id.content))) {
            System.out.println("  " + text);
        }
    }
}
