// Stand-in for a merged helper class under this name: P() is RxJava 2's ObjectHelper
// requireNonNull, p() AndroidX's ContextCompat.checkSelfPermission, m() Kotlin's Intrinsics.areEqual, e() Compose's
// Color(Long) (an ARGB value as a packed Color).
package unnamed;

import android.content.Context;
import android.os.Process;

import androidx.compose.ui.graphics.ColorKt;

import io.reactivex.internal.functions.ObjectHelper;
import kotlin.jvm.internal.Intrinsics;

public final class kd1 {
    private kd1() {
    }

    public static Object P(Object value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }

    public static int p(Context context, String permission) {
        // No null check on the permission here, while ContextCompat.checkSelfPermission throws on
        // a null permission before it asks the context.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static boolean m(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static long e(long argb) {
        return ColorKt.Color(argb);
    }
}
