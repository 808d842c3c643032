/*
 * Presents the entries nested under one group of a SlotTable as an Iterable, usable only while the
 * table's counter m still equals the value captured at construction. iterator() checks that
 * counter first, then builds a read-only cursor over the range.
 */
package unnamed;

import java.util.Iterator;

public final class ChildRange implements RangeMarker, Iterable, MappedMarker {
    public final SlotTable owner;
    public final int start;
    public final int expectedVersion;

    public ChildRange(SlotTable owner, int start, int expectedVersion) {
        this.owner = owner;
        this.start = start;
        this.expectedVersion = expectedVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChildRange) {
            ChildRange childRange = (ChildRange) obj;
            // owner is compared by identity, not with equals.
            if (childRange.start == this.start && childRange.expectedVersion == this.expectedVersion && childRange.owner == this.owner) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.owner.hashCode() * 31) + this.start;
    }

    @Override
    public final Iterator iterator() {
        SlotTable slotTable = this.owner;
        // A different m means the table changed after this view was made. The report call runs
        // before any index into f is read.
        if (slotTable.m != this.expectedVersion) {
            SlotTableChecks.reportConcurrentModification();
        }
        int start = this.start;
        slotTable.h(start);
        // The cursor starts one past start and is bounded by start plus the int at f[start*5+3];
        // for example, start 4 with f[23] = 3 gives bounds 5 and 7.
        return new ReadOnlyCursorIterator(slotTable, start + 1, slotTable.f[(start * 5) + 3] + start);
    }
}
