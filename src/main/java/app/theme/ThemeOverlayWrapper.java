/*
 * Wraps a context in a MaterialThemeOverlayWrapper that carries the materialThemeOverlay style
 * from the view's attributes, then lays the view's own theme attribute back on top. When there is
 * no overlay, the context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.briravex.agentrecruitmentportal.R;

import themecontext.MaterialThemeOverlayWrapper;

public abstract class ThemeOverlayWrapper {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // A context already wrapped with this same overlay is not wrapped a second time.
        boolean alreadyApplied = false;
        if (context instanceof MaterialThemeOverlayWrapper) {
            if (((MaterialThemeOverlayWrapper) context).overlayThemeResId == resourceId) {
                alreadyApplied = true;
            }
        }
        if (resourceId != 0 && !alreadyApplied) {
            MaterialThemeOverlayWrapper materialThemeOverlayWrapper = new MaterialThemeOverlayWrapper(context, resourceId);
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int androidTheme = themeArray.getResourceId(0, 0);
            int appTheme = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme takes precedence over the app theme attribute when both are set.
            int themeResId = androidTheme;
            if (androidTheme == 0) {
                themeResId = appTheme;
            }
            if (themeResId != 0) {
                // force true lets the view's own theme override values already present in the
                // wrapper's theme.
                materialThemeOverlayWrapper.getTheme().applyStyle(themeResId, true);
            }
            return materialThemeOverlayWrapper;
        }
        return context;
    }
}
