package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stands in for Compose ui's DialogLayout (the AbstractComposeView inside an Android dialog
 * window): its parent composition, its content and whether it should create its composition.
 * Plain: no Android dialog window is hosted here, so create() only marks it created.
 */
public final class DialogLayout {
    public final MutableState content = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean shouldCreate;
    public boolean created;
    private CompositionContext parentContext;

    public void setParentCompositionContext(CompositionContext parentContext) {
        this.parentContext = parentContext;
    }

    public void create() {
        if (shouldCreate) {
            created = true;
        }
    }

    public void disposeComposition() {
        created = false;
    }
}
