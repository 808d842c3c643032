package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Merged class of the app's screens. Here only its Compose runtime members, which hand on to the runtime:
 * updateChangedFlags and changedFlags are RecomposeScopeImplKt.updateChangedFlags (the changed flags a restarted
 * composable passes on).
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
