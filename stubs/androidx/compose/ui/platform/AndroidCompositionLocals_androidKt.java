// Stand-in for the composition locals that only Android's Compose build has (LocalContext,
// LocalView; the lifecycle owner is the served lifecycle-runtime-compose one). ComposeHost
// provides them around an activity's content; the fields keep the names the callers use.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext. */
    public static final StaticProvidableCompositionLocal<Context> b =
            (StaticProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalContext"));
    /** LocalView. */
    public static final StaticProvidableCompositionLocal<View> f =
            (StaticProvidableCompositionLocal) CompositionLocalKt.staticCompositionLocalOf(() -> missing("LocalView"));

    private AndroidCompositionLocals_androidKt() {
    }

    public static ProvidableCompositionLocal<?> getLocalLifecycleOwner() {
        return LocalLifecycleOwnerKt.getLocalLifecycleOwner();
    }

    private static <T> T missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
