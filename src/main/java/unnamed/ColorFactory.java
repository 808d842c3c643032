/*
 * Gathers unrelated static helpers: Kotlin null-safe equality and radix checks, the permission
 * check and request, Compose colour and blend-mode conversions to their Android counterparts, an
 * RxJava null check, and two cached Compose icons. The only state is the icon caches: homeIcon is
 * set from outside, while favoriteIcon fills its own on first use. The blend-mode maps turn
 * Compose blend values into platform constants and fall back to SRC_OVER for anything they don't
 * list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Static helpers that the shrinker merged into this class from several libraries and the app: the
 * Kotlin runtime helpers hand on to kotlin-stdlib, the AndroidX permission helpers to the platform.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean areEqual(Object a, Object b) {
        // This method and the eight below all call areEqual: it is true when both arguments are
        // null or a.equals(b) holds, and areEqual(null, x) is false for any non-null x.
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean equalsSafe(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean m(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean sameValue(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean valuesEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Null-safe equality (Kotlin's {@code ==}): {@code Intrinsics.areEqual}. */
    public static boolean equalSets(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Checks that a radix is within 2..36: {@code CharsKt.checkRadix}. */
    public static int checkRadix(int radix) {
        // Returns the radix unchanged when it lies within 2..36, otherwise throws
        // IllegalArgumentException; checkRadix(16) gives 16.
        return CharsKt.checkRadix(radix);
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkGrant(Context context, String permission) {
        // Asks about this process's own pid and uid, so the answer is the app's own grant.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** ActivityCompat.requestPermissions: the result comes to onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Activity.requestPermissions exists from API 23; the request code comes back with the
        // result, so the caller can tell requests apart.
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * material-icons' cache of Icons.Filled.Home (its {@code _home}): built once by the main screen's
     * bottom bar, then reused.
     */
    public static ImageVector homeIcon;

    /** Compose's Color(Long): an ARGB colour in the low 32 bits, packed as an sRGB Color. */
    public static long fromArgb(long argb) {
        // The Long form of Color reads the ARGB value from the low 32 bits, so 0xFFFF0000L gives
        // opaque red in sRGB.
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    // ui-graphics' Android helpers for BlendModeColorFilter: Color.toArgb, and a Compose BlendMode (its ordinal
    // value) as the platform's BlendMode (API 29) or PorterDuff mode (Compose's toAndroidBlendMode / toPorterDuffMode).
    public static int toArgb(long color) {
        // Converts a packed Compose Color back to a 32-bit ARGB int through ColorValues.
        return ColorValues.toArgb(color);
    }

    public static android.graphics.BlendMode toBlendMode(int mode) {
        // Maps Compose's blend value to the platform BlendMode of the same name: 12 is PLUS and 28
        // is LUMINOSITY, and any value outside 0 to 28 gives SRC_OVER. android.graphics.BlendMode
        // needs API 29.
        switch (mode) {
            case 0: return android.graphics.BlendMode.CLEAR;
            case 1: return android.graphics.BlendMode.SRC;
            case 2: return android.graphics.BlendMode.DST;
            case 3: return android.graphics.BlendMode.SRC_OVER;
            case 4: return android.graphics.BlendMode.DST_OVER;
            case 5: return android.graphics.BlendMode.SRC_IN;
            case 6: return android.graphics.BlendMode.DST_IN;
            case 7: return android.graphics.BlendMode.SRC_OUT;
            case 8: return android.graphics.BlendMode.DST_OUT;
            case 9: return android.graphics.BlendMode.SRC_ATOP;
            case 10: return android.graphics.BlendMode.DST_ATOP;
            case 11: return android.graphics.BlendMode.XOR;
            case 12: return android.graphics.BlendMode.PLUS;
            case 13: return android.graphics.BlendMode.MODULATE;
            case 14: return android.graphics.BlendMode.SCREEN;
            case 15: return android.graphics.BlendMode.OVERLAY;
            case 16: return android.graphics.BlendMode.DARKEN;
            case 17: return android.graphics.BlendMode.LIGHTEN;
            case 18: return android.graphics.BlendMode.COLOR_DODGE;
            case 19: return android.graphics.BlendMode.COLOR_BURN;
            case 20: return android.graphics.BlendMode.HARD_LIGHT;
            case 21: return android.graphics.BlendMode.SOFT_LIGHT;
            case 22: return android.graphics.BlendMode.DIFFERENCE;
            case 23: return android.graphics.BlendMode.EXCLUSION;
            case 24: return android.graphics.BlendMode.MULTIPLY;
            case 25: return android.graphics.BlendMode.HUE;
            case 26: return android.graphics.BlendMode.SATURATION;
            case 27: return android.graphics.BlendMode.COLOR;
            case 28: return android.graphics.BlendMode.LUMINOSITY;
            default: return android.graphics.BlendMode.SRC_OVER;
        }
    }

    /** Modulate is PorterDuff's MULTIPLY; PorterDuff has no mode for the other blends, which draw as SRC_OVER. */
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int mode) {
        // Follows toBlendMode's numbering up to 17, with 12 (PLUS) becoming ADD; values 18 and
        // above, such as 24, fall back to SRC_OVER.
        switch (mode) {
            case 0: return android.graphics.PorterDuff.Mode.CLEAR;
            case 1: return android.graphics.PorterDuff.Mode.SRC;
            case 2: return android.graphics.PorterDuff.Mode.DST;
            case 3: return android.graphics.PorterDuff.Mode.SRC_OVER;
            case 4: return android.graphics.PorterDuff.Mode.DST_OVER;
            case 5: return android.graphics.PorterDuff.Mode.SRC_IN;
            case 6: return android.graphics.PorterDuff.Mode.DST_IN;
            case 7: return android.graphics.PorterDuff.Mode.SRC_OUT;
            case 8: return android.graphics.PorterDuff.Mode.DST_OUT;
            case 9: return android.graphics.PorterDuff.Mode.SRC_ATOP;
            case 10: return android.graphics.PorterDuff.Mode.DST_ATOP;
            case 11: return android.graphics.PorterDuff.Mode.XOR;
            case 12: return android.graphics.PorterDuff.Mode.ADD;
            case 13: return android.graphics.PorterDuff.Mode.MULTIPLY;
            case 14: return android.graphics.PorterDuff.Mode.SCREEN;
            case 15: return android.graphics.PorterDuff.Mode.OVERLAY;
            case 16: return android.graphics.PorterDuff.Mode.DARKEN;
            case 17: return android.graphics.PorterDuff.Mode.LIGHTEN;
            default: return android.graphics.PorterDuff.Mode.SRC_OVER;
        }
    }

    // RxJava 2's ObjectHelper.requireNonNull (GroupingObserver's value check).
    public static Object requireNonNull(Object object, String message) {
        // Returns the object unchanged, or throws NullPointerException carrying the message when
        // it is null.
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }

    /** material-icons' Icons.Filled.Favorite (取消收藏 in the recording detail), built once from the icon's path. */
    private static androidx.compose.ui.graphics.vector.ImageVector favoriteIconCache;

    public static androidx.compose.ui.graphics.vector.ImageVector favoriteIcon() {
        // The first call builds the icon from its path data, and later calls return that same
        // instance.
        if (favoriteIconCache == null) {
            favoriteIconCache = IconSet.build("Filled.Favorite", "M12,21.35l-1.45,-1.32C5.4,15.36 2,12.28 2,8.5 2,5.42 4.42,3 7.5,3c1.74,0 3.41,0.81 4.5,2.09C13.09,3.81 14.76,3 16.5,3 19.58,3 22,5.42 22,8.5c0,3.78 -3.4,6.86 -8.55,11.54L12,21.35z");
        }
        return favoriteIconCache;
    }
}
