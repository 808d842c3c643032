// Stand-in for Compose foundation's SelectionRegistrarImpl under a copy's name, as the copied SelectionManager
// (ViewModelState) uses it: getItems is sort (the subscribed selectables in reading order within the container: by
// their top, then their left), playing holds the subselections (selectable id to SelectionRange) as a state, and
// getState reads it. The real one holds foundation's own Selection and Selectable types, not the copies'.
package unnamed;

import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.ArrayList;
import java.util.List;

public final class PlaybackController {
    public final MutableState<LongObjectMap<SelectionRange>> playing =
            SnapshotStateKt.mutableStateOf(LongObjectMapKt.<SelectionRange>emptyLongObjectMap(), SnapshotStateKt.structuralEqualityPolicy());

    /**
     * No method adds to this list, so getItems always returns an empty list, while the real
     * registrar fills it through subscribe.
     */
    private final List<SelectableItem> selectables = new ArrayList<>();

    public LongObjectMap<SelectionRange> getState() {
        return playing.getValue();
    }

    /** The selectables sorted by their position in the container: top first, then left. */
    public ArrayList<SelectableItem> getItems(LayoutCoordinates container) {
        // Sorts a fresh copy on every call, while the real registrar sorts its own list in place
        // once and keeps a sorted flag.
        ArrayList<SelectableItem> sorted = new ArrayList<>(selectables);
        sorted.sort((first, second) -> {
            long a = positionIn(container, first);
            long b = positionIn(container, second);
            float ay = Float.intBitsToFloat((int) (a & 0xffffffffL));
            float by = Float.intBitsToFloat((int) (b & 0xffffffffL));
            if (ay != by) {
                return Float.compare(ay, by);
            }
            return Float.compare(Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (b >> 32)));
        });
        return sorted;
    }

    private static long positionIn(LayoutCoordinates container, SelectableItem item) {
        LayoutCoordinates coordinates = item.getCoordinates();
        return coordinates != null ? ValueClassCalls.localPositionOf(container, coordinates, 0L) : 0L;
    }
}
