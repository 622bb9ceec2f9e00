/*
 * Drives the library pieces the app's screens use through Robolectric. Each test wires a real
 * platform object, such as an activity, accessibility manager, dialog or toolbar, to one piece and
 * checks the effect the platform can see. The shared log records callback calls in order, so
 * assertions on it check both what ran and in which sequence. The main looper is idled after
 * actions whose effects are posted.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.*;
import android.text.InputType;
import android.view.*;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.briravex.agentrecruitmentportal.R;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import app.accessibility.*;
import app.listeners.*;
import app.textview.TextViewAppearance;
import dialog.AlertController;
import dropdown.*;
import helper.AccessibilityHelper;
import themecontext.MaterialThemeOverlayWrapper;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final List<Object> log = new ArrayList<>();

    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Runs everything queued on the main looper, so posted callbacks and dismissals are done
     * before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backCallbackRunsAheadOfDefaultPriority() {
        // the app's opt-in to back callbacks (android:enableOnBackInvokedCallback)
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        AppCompatActivity a = activity();
        // The app callback is registered first and the priority-0 one after it. Among equal
        // priorities the latest registration wins, so only a higher priority explains why just
        // "app" is logged.
        BackCallbackRegistrar.register(a.getOnBackInvokedDispatcher(), () -> log.add("app"));
        a.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, () -> log.add("default"));
        ViewRootImpl root = a.getWindow().getDecorView().getViewRootImpl();
        ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(List.of("app"), log);
    }

    @Test
    public void providerForwardsToHelper() {
        // Both helper answers wrap this one node, so assertSame proves the provider hands back the
        // very same platform object.
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        ExtraDataAccessibilityProvider provider = new ExtraDataAccessibilityProvider(new AccessibilityHelper() {
            public NodeInfoCompat createNodeInfo(int id) {
                return id == 1 ? new NodeInfoCompat(node) : null;
            }

            public NodeInfoCompat findFocusedNode(int focus) {
                return focus == AccessibilityNodeInfo.FOCUS_INPUT ? new NodeInfoCompat(node) : null;
            }

            // Records every bundle it receives, including the null from the id 2 call, so log ends
            // as [args, null].
            public boolean performNodeAction(int id, int action, Bundle args) {
                log.add(args);
                return id == 1 && action == AccessibilityNodeInfo.ACTION_CLICK;
            }
        });
        // The helper returns null for id 2, and the provider passes that null on instead of
        // failing.
        assertSame(node, provider.createAccessibilityNodeInfo(1));
        assertNull(provider.createAccessibilityNodeInfo(2));
        assertSame(node, provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
        assertNull(provider.findFocus(AccessibilityNodeInfo.FOCUS_ACCESSIBILITY));
        Bundle args = new Bundle();
        assertTrue(provider.performAction(1, AccessibilityNodeInfo.ACTION_CLICK, args));
        assertFalse(provider.performAction(2, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertSame(args, log.get(0));
        // A text search gives null, so callers must treat null as no matches.
        assertNull(provider.findAccessibilityNodeInfosByText("x", 1));
    }

    @Test
    public void touchExplorationHidesDropdownOfNonEditableInput() {
        Context c = RuntimeEnvironment.getApplication();
        AccessibilityManager am = c.getSystemService(AccessibilityManager.class);
        // TYPE_NULL makes this input non-editable; the second input is editable, and the third
        // delegate has no input at all.
        AutoCompleteTextView fixed = new AutoCompleteTextView(c);
        fixed.setInputType(InputType.TYPE_NULL);
        AutoCompleteTextView[] inputs = {fixed, new AutoCompleteTextView(c), null};
        View[] views = new View[3];
        DropdownDelegate[] delegates = new DropdownDelegate[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new View(c);
            delegates[i] = new DropdownDelegate(new DropdownState(inputs[i], views[i]));
            am.addTouchExplorationStateChangeListener(new TouchExplorationListener(delegates[i]));
        }
        shadowOf(am).setTouchExplorationEnabled(true);
        idle();
        // The values are View importance constants: 0 auto, 1 yes, 2 no. With exploration on, only
        // the view of the non-editable input turns to 2; the other two views stay at 0.
        assertArrayEquals(new int[] {2, 0, 0}, importance(views));
        shadowOf(am).setTouchExplorationEnabled(false);
        idle();
        // Turning exploration off sets that view to 1 rather than back to 0, while the other two
        // never change.
        assertArrayEquals(new int[] {1, 0, 0}, importance(views));
        // a fresh listener over the same delegate removes the registered one
        for (DropdownDelegate d : delegates) {
            // This holds for the delegate with a null input too.
            assertTrue(am.removeTouchExplorationStateChangeListener(new TouchExplorationListener(d)));
        }
    }

    private static int[] importance(View[] views) {
        return Arrays.stream(views).mapToInt(View::getImportantForAccessibility).toArray();
    }

    @Test
    public void textAppearanceLineHeightFollowsThemeSwitch() {
        AppCompatActivity a = activity();
        TextViewAppearance on = new TextViewAppearance(a, null, 0);
        on.setTextAppearance(a, R.style.LineHeightAppearance);
        // Applied with the activity's own theme, the style sets the line height to that dimension
        // rounded to whole pixels.
        assertEquals(a.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material), on.getLineHeight());
        TextViewAppearance off = new TextViewAppearance(a, null, 0);
        int before = off.getLineHeight();
        // The same style with a context themed by it leaves the line height as it was, so the
        // result depends on the context passed, not on the style id alone.
        off.setTextAppearance(new ContextThemeWrapper(a, R.style.LineHeightAppearance), R.style.LineHeightAppearance);
        assertEquals(before, off.getLineHeight());
    }

    /**
     * Adds up to three theme references to ThemeOverlay.AppCompat styles named by the arguments; a
     * null argument leaves that attribute out. The wrapper gets zero for both the default style
     * attribute and the style resource.
     */
    private static Context wrap(Context c, String overlay, String androidTheme, String appTheme) {
        org.robolectric.android.AttributeSetBuilder b = Robolectric.buildAttributeSet();
        if (overlay != null) b.addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat." + overlay);
        if (androidTheme != null) b.addAttribute(android.R.attr.theme, "@style/ThemeOverlay.AppCompat." + androidTheme);
        if (appTheme != null) b.addAttribute(R.attr.theme, "@style/ThemeOverlay.AppCompat." + appTheme);
        return app.theme.ThemeOverlayWrapper.wrapWithOverlay(c, b.build(), 0, 0);
    }

    private static boolean isLight(Context c) {
        android.util.TypedValue v = new android.util.TypedValue();
        c.getTheme().resolveAttribute(R.attr.isLightTheme, v, true);
        return v.data != 0;
    }

    @Test
    public void themeOverlayWrapsOnce() {
        AppCompatActivity a = activity();
        Context wrapped = wrap(a, "Dark", "Light", "Dark");
        // The stored overlay id comes from the overlay attribute, even though the other two
        // attributes are present.
        assertEquals(R.style.ThemeOverlay_AppCompat_Dark, ((MaterialThemeOverlayWrapper) wrapped).overlayThemeResId);
        // The android:theme Light reference wins over both Dark ones in the resolved theme.
        assertTrue(isLight(wrapped));
        assertFalse(isLight(wrap(a, "Dark", null, null)));
        assertTrue(isLight(wrap(a, "Dark", null, "Light")));
        // Without an overlay attribute no wrapper is made, even though android:theme is set.
        assertSame(a, wrap(a, null, "Dark", null));
        // A wrapper that already carries this overlay is returned as it is, not wrapped a second
        // time.
        assertSame(wrapped, wrap(wrapped, "Dark", null, null));
    }

    @Test
    public void buttonActions() {
        AppCompatActivity a = activity();
        com.google.android.material.datepicker.MaterialCalendar picker = new com.google.android.material.datepicker.MaterialCalendar();
        // Id 9 toggles the calendar selector: the first click sets 2, the next sets 1.
        ButtonActionListener toggle = new ButtonActionListener(9, picker);
        toggle.onClick(null);
        assertEquals(2, picker.calendarSelector);
        toggle.onClick(null);
        assertEquals(1, picker.calendarSelector);

        Dialog dialog = new Dialog(a);
        dialog.show();
        AlertController controller = new AlertController(dialog);
        controller.buttonPositive = new View(a);
        controller.buttonPositiveMessage = new Handler(Looper.getMainLooper(), m -> log.add(dialog.isShowing())).obtainMessage();
        new ButtonActionListener(10, controller).onClick(controller.buttonPositive);
        idle();
        // One true is logged: the positive message was handled once while the dialog still showed,
        // and the dismissal took effect only after it.
        assertEquals(List.of(true), log);
        assertFalse(dialog.isShowing());

        // Id 11 runs the Runnable synchronously, since no idle comes before the check; its entry
        // lands at index 1.
        new ButtonActionListener(11, (Runnable) () -> log.add("run")).onClick(null);
        assertEquals("run", log.get(1));

        Toolbar toolbar = new Toolbar(a);
        // The collapse-action-view flag is what lets expandActionView return true, which gives id
        // 12 an expanded view to collapse.
        MenuItem item = toolbar.getMenu().add("find").setActionView(new View(a));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        assertTrue(item.expandActionView());
        new ButtonActionListener(12, toolbar).onClick(null);
        assertFalse(toolbar.hasExpandedActionView());

        tutorial.TutorialView tip = new tutorial.TutorialView(a);
        new ButtonActionListener(13, tip).onClick(null);
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void spinnerSelectionShowsListSelection() {
        AppCompatActivity a = activity();
        widget.ListPopup popup = new widget.ListPopup();
        SpinnerSelectionListener listener = new SpinnerSelectionListener(1, popup);
        // Selecting before any list is built must not throw.
        listener.onItemSelected(null, null, 0, 0);
        popup.dropDownList = new widget.DropDownList(a);
        a.setContentView(popup.dropDownList); // attached in an activity it is not in touch mode
        popup.dropDownList.setListSelectionHidden(true);
        listener.onItemSelected(null, null, -1, -1);
        assertTrue(popup.dropDownList.isInTouchMode());
        // Position -1 left the selection hidden, while position 2 clears the flag, so touch mode
        // falls back to the activity's, which is off.
        listener.onItemSelected(null, null, 2, 2);
        assertFalse(popup.dropDownList.isInTouchMode());
    }
}
