// Stand-in for Compose foundation's SelectionManager under a copy's name (foundation keeps the real one and its parts
// internal, and they take foundation's own Selection and Selectable, not the copies'), as the copied lambdas
// (ViewModelTask) use it: the selection (held by selectionHolder, as SelectionContainer's onSelectionChange keeps it),
// the registrar (playbackController), the container's coordinates, the handle positions, the dragged handle and drag
// position, whether the toolbar is to show (dragEnded), the long-press flag (selectionChanged) and the scope.
// Plain: refresh, resetDrag and dismiss (updating the handle offsets and the text toolbar) do nothing, as this host
// shows no selection handles or text toolbar; isActive is touch mode, true as on a phone.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelState {
    public final PlaybackController playbackController;
    public final MutableState<PackedOffset> startHandleState = state(null);
    public final MutableState<PackedOffset> endHandleState = state(null);
    /** The handle being dragged. */
    public final MutableState<Object> dragState = state(null);
    /** The dragged handle as the drag end clears it. */
    public final MutableState<Object> dragStartState = state(null);
    public final MutableState<PackedOffset> dragPositionState = state(null);
    public final SelectionHolder selectionHolder = new SelectionHolder();
    public LayoutCoordinates containerCoordinates;
    public boolean dragEnded;
    public boolean selectionChanged;
    public CoroutineScope scope;
    public Object previousLayout;

    public ViewModelState(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public SelectionRange getSelection() {
        return selectionHolder.selection.getValue();
    }

    public boolean hasSelection() {
        return getSelection() != null;
    }

    /** Touch mode: a phone's selection is made by touch. */
    public boolean isActive() {
        return true;
    }

    public LayoutCoordinates requireContainer() {
        LayoutCoordinates coordinates = containerCoordinates;
        if (coordinates == null) {
            throw new IllegalArgumentException("null coordinates");
        }
        if (!coordinates.isAttached()) {
            throw new IllegalArgumentException("unattached coordinates");
        }
        return coordinates;
    }

    public void refresh() {
    }

    public void resetDrag() {
    }

    public void dismiss() {
    }

    /** SelectionContainer's onSelectionChange: the new selection becomes the container's selection. */
    public static final class SelectionHolder {
        final MutableState<SelectionRange> selection = state(null);

        public void update(SelectionRange newSelection) {
            selection.setValue(newSelection);
        }
    }

    // DispatchLambda2 case 25: the context menu's policy and the selection's current pair (profile, range).
    // Plain (none): this host shows no text toolbar.
    public Object policy;

    public ac2 getCurrentPair() {
        return null;
    }
}
