// Stand-in for the private state of Compose's FocusInvalidationManager (ui), which ActionSuspendLambda's
// kind 0 (a copy of its invalidateNodes) reads: the focus targets and focus-event listeners waiting to be
// invalidated, the focus owner, and whether an invalidation is scheduled. ui-desktop's class keeps these
// private; no line builds kind 0, so nothing fills them here.
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusOwner;

public final class FocusTraversal {
    public final MutableScatterSet activeNodes = new MutableScatterSet(0);
    public final MutableScatterSet listeners = new MutableScatterSet(0);
    public final FocusOwner owner;
    public boolean dirty;

    public FocusTraversal(FocusOwner owner) {
        this.owner = owner;
    }
}
