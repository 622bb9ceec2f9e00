/*
 * Text view that also applies the appearance's line height whenever a text appearance is set and
 * the line-height switch attribute resolves true, which is its default. resolveDimension supplies
 * that value by trying several attribute slots in turn and following theme references.
 */
package app.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import res.StyleableArrays;
import widget.CompatTextView;

public final class TextViewAppearance extends CompatTextView {
    public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {
        int dimension = -1;
        // The loop stops at the first slot that gives a size of 0 or more. With slots 1 and 2, an
        // unset slot 1 yields -1 and slot 2 is tried; if neither is set, -1 is returned.
        for (int index = 0; index < indices.length && dimension < 0; index++) {
            int attrIndex = indices[index];
            TypedValue typedValue = new TypedValue();
            // type 2 is an attribute reference, resolved against the current theme
            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == 2) {
                int[] themeAttrs = new int[1];
                themeAttrs[0] = typedValue.data;
                TypedArray themeArray = context.getTheme().obtainStyledAttributes(themeAttrs);
                dimension = themeArray.getDimensionPixelSize(0, -1);
                // The temporary array is recycled at once, as TypedArray requires.
                themeArray.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return dimension;
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (compat.ViewChecks.resolveBoolean(context, com.briravex.agentrecruitmentportal.R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearanceArray = context.getTheme().obtainStyledAttributes(resId, StyleableArrays.textAppearance);
            int resolveDimension = resolveDimension(getContext(), appearanceArray, 1, 2);
            appearanceArray.recycle();
            if (resolveDimension >= 0) {
                setLineHeight(resolveDimension);
            }
        }
    }

    public TextViewAppearance(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
