package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stands in for activity-compose's LocalOnBackPressedDispatcherOwner: a composition local of the
 * BackDispatcherOwner, null unless provided. Made with the real compositionLocalOf.
 */
public final class BackDispatcherLocals {
    private BackDispatcherLocals() {
    }

    public static final ProvidableCompositionLocal<BackDispatcherOwner> localOwner =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);
}
