package unnamed;

import java.util.ArrayList;

/**
 * Tracks anchor, current and last positions within an id range; -1 marks a position not yet set.
 */
public final class PositionTracker {
    public int anchorIndex;
    public int currentIndex;
    public final Direction direction;
    public final long endId;
    public final boolean enabled;
    public final Listener2 listener;
    public int lastIndex;
    public final ArrayList pending;
    public final bz1 queue;
    public final x20 scheduler;
    public final long startId;

    public PositionTracker(long startId, long endId, Direction direction, boolean enabled, Listener2 listener, x20 scheduler) {
        this.startId = startId;
        this.endId = endId;
        this.direction = direction;
        this.enabled = enabled;
        this.listener = listener;
        this.scheduler = scheduler;
        int i = Defaults2.DEFAULT_ZERO;
        this.queue = new bz1(6);
        this.pending = new ArrayList();
        this.anchorIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Only -1 is resolved: it becomes the position before or at the current one depending on how
     * start and end compare; any other index passes through.
     */
    public final int resolveIndex(int i, gl0 start, gl0 end) {
        if (i == -1) {
            int ordinal = yd1.O(start, end).ordinal();
            if (ordinal == 0) {
                return this.currentIndex - 1;
            }
            if (ordinal == 1) {
                return this.currentIndex;
            }
            // Ordinal 2 falls through and returns -1 unchanged; values past 2 report an error and
            // return 0.
            if (ordinal != 2) {
                ErrorReporter.o();
                return 0;
            }
        }
        return i;
    }
}
