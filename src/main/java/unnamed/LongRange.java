/*
 * Inclusive range of longs with step 1. Any range whose first exceeds last is empty; all empty
 * ranges equal each other and hash to -1, and EMPTY is 1..0.
 */
package unnamed;

public final class LongRange extends LongRangeBase {
public static final LongRange EMPTY;

public LongRange(long start, long end) {
    super(start, end, 1L);
}

@Override // java.lang.Object
public final boolean equals(Object obj) {
    if (!(obj instanceof LongRange)) {
        return false;
    }
    if (isEmpty() && ((LongRange)obj).isEmpty()) {
        return true;
    }
    LongRange other = (LongRange)obj;
    return this.first == other.first && this.last == other.last;
}

@Override // java.lang.Object
public final int hashCode() {
    if (isEmpty()) {
        return -1;
    }
    // Folds each long to an int; e.g. 0..5 gives 0 * 31 + 5 = 5.
    return (int)((this.first ^ (this.first >>> 32)) * 31) + (int)(this.last ^ (this.last >>> 32));
}

@Override
public final boolean isEmpty() {
    return this.first > this.last;
}

@Override
public final String toString() {
    return this.first + ".." + this.last;
}

static {
    LongRange longRange = new LongRange(1L, 0L);
    EMPTY = longRange;
}
}
