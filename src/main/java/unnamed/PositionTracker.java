/*
 * Holds selection-tracking state: start and end ids, layout coordinates, a Selection, a
 * Comparator, a MutableLongIntMap and a list, plus three indices that start at -1.
 */
package unnamed;

import androidx.collection.MutableLongIntMap;
import androidx.compose.foundation.text.selection.Direction;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionLayoutKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.ArrayList;
import java.util.Comparator;

public final class PositionTracker {
    public int anchorIndex;
    public int currentIndex;
    public final LayoutCoordinates direction;
    public final long endId;
    public final boolean enabled;
    public final Selection listener;
    public int lastIndex;
    public final ArrayList pending;
    public final MutableLongIntMap queue;
    public final Comparator scheduler;
    public final long startId;

    public PositionTracker(long startId, long endId, LayoutCoordinates direction, boolean enabled, Selection listener, Comparator scheduler) {
        this.startId = startId;
        this.endId = endId;
        this.direction = direction;
        this.enabled = enabled;
        this.listener = listener;
        this.scheduler = scheduler;
        int i = Defaults2.DEFAULT_ZERO;
        this.queue = new MutableLongIntMap(6);
        this.pending = new ArrayList();
        // -1 marks each index as not yet set.
        this.anchorIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Only -1 is resolved, and any other index is returned unchanged. For -1, the direction from
     * start to end picks the result: ordinal 0 gives currentIndex - 1, ordinal 1 gives
     * currentIndex, ordinal 2 keeps -1, and any other ordinal calls c.o and returns 0. For
     * example, currentIndex 4 with ordinal 0 gives 3.
     */
    public final int resolveIndex(int i, Direction start, Direction end) {
        if (i == -1) {
            int ordinal = SelectionLayoutKt.resolve2dDirection(start, end).ordinal();
            if (ordinal == 0) {
                return this.currentIndex - 1;
            }
            if (ordinal == 1) {
                return this.currentIndex;
            }
            if (ordinal != 2) {
                c.o();
                return 0;
            }
        }
        return i;
    }
}
