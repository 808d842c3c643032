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
        return CharsKt.checkRadix(radix);
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkGrant(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** ActivityCompat.requestPermissions: the result comes to onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * material-icons' cache of Icons.Filled.Home (its {@code _home}): built once by the main screen's
     * bottom bar, then reused.
     */
    public static ImageVector homeIcon;

    /** Compose's Color(Long): an ARGB colour in the low 32 bits, packed as an sRGB Color. */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
