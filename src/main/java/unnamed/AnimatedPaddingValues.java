/*
 * Padding whose four sides all forward to an InsetPadding kept in Compose snapshot state. Storing
 * a new value in current therefore changes every side at once for any snapshot-aware reader.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class AnimatedPaddingValues implements InsetPadding {
    /**
     * Under the structural equality policy, storing a value equal to the current one is not a
     * change. The initial value has all four sides at zero, and anything stored later must
     * implement InsetPadding for the getters' casts.
     */
    public final MutableState current = SnapshotStateKt.mutableStateOf(new ProgressSizing(0.0f, 0.0f, 0.0f, 0.0f), SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final float startPadding(LayoutDirection direction) {
        return ((InsetPadding) this.current.getValue()).startPadding(direction);
    }

    @Override
    public final float endPadding(LayoutDirection direction) {
        return ((InsetPadding) this.current.getValue()).endPadding(direction);
    }

    @Override
    public final float topPadding() {
        return ((InsetPadding) this.current.getValue()).topPadding();
    }

    @Override
    public final float bottomPadding() {
        return ((InsetPadding) this.current.getValue()).bottomPadding();
    }
}
