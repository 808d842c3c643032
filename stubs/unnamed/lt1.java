// Stand-in for the shrunk helper class lt1, its Kotlin members only: E is kotlinx.coroutines' delay, b0 kotlin.math's roundToLong;
// and Y activity-compose's rememberLauncherForActivityResult for a permission request (androidx.activity is not served).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.DelayKt;

public final class lt1 {
    private lt1() {
    }

    public static Object E(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static long b0(double value) {
        return MathKt.roundToLong(value);
    }

    /**
     * activity-compose's rememberLauncherForActivityResult with the RequestPermission contract (q3 kind 2), remembered
     * for the composition: here no activity result registry exists, so the launcher's registry entry answers a launch
     * at once with whether the permission is granted now (no system dialog: under Robolectric the test grants it).
     */
    public static LauncherObserver Y(q3 contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            LauncherHolder holder = new LauncherHolder();
            // This keeps the onResult of the first composition and ignores the contract, while the
            // library launcher keeps the latest onResult through rememberUpdatedState.
            holder.launcher = input -> onResult.invoke(context.checkSelfPermission((String) input)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED);
            remembered = new LauncherObserver(holder);
            composer.updateRememberedValue(remembered);
        }
        return (LauncherObserver) remembered;
    }
}
