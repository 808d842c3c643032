/*
 * Iterates a read-only o73 from a start cursor up to an exclusive limit and yields one CursorEntry
 * per step. Records in o73.f are five ints wide, and slot 3 of each record holds the distance to
 * the next record.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyCursorIterator implements Iterator, IteratorMarker {
    public final o73 collection;
    public int cursor;
    public final int expectedModCount;
    public final int limit;

    public ReadOnlyCursorIterator(o73 collection, int i, int i2) {
        this.collection = collection;
        this.limit = i2;
        this.cursor = i;
        // The mod count is captured once here, so next can compare it with collection.m on every
        // step.
        this.expectedModCount = collection.m;
        if (collection.l) {
            ModificationChecks.f();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.limit;
    }

    @Override
    public final Object next() {
        o73 collection = this.collection;
        if (collection.m != this.expectedModCount) {
            ModificationChecks.f();
        }
        int i = this.cursor;
        // For example, cursor 2 with f[13] = 4 moves the cursor to 6, and hasNext then compares 6
        // with limit.
        this.cursor = collection.f[(i * 5) + 3] + i;
        return new CursorEntry(collection, i, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
