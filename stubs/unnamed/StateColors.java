// Stand-in for AppCompat's ThemeUtils (androidx.appcompat.widget.ThemeUtils; appcompat isn't served) under the
// name the merged HttpRequest's tint tables use: the state sets and the theme attribute reads, on the platform's
// styled attributes. No job's result depends on it.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class StateColors {
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    private StateColors() {
    }

    public static int getThemeAttrColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(null, new int[]{attr});
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    /** The attribute's colour for the disabled state, or the colour at the theme's disabledAlpha. */
    public static int getDisabledThemeAttrColor(Context context, int attr) {
        ColorStateList list = getThemeAttrColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        }
        TypedArray a = context.obtainStyledAttributes(null, new int[]{android.R.attr.disabledAlpha});
        float alpha;
        try {
            alpha = a.getFloat(0, 0.0f);
        } finally {
            a.recycle();
        }
        int color = getThemeAttrColor(context, attr);
        return (color & 0x00FFFFFF) | (Math.round(((color >>> 24) & 0xFF) * alpha) << 24);
    }
}
