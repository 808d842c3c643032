/*
 * Immutable pair of a matched string and its index range, with equality and hashing over both
 * fields.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MatchGroup) {
            MatchGroup other = (MatchGroup)object;
            if (!this.value.equals(other.value) || !this.range.equals(other.range)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the usual 31 multiplier, which keeps it consistent with equals
        // over the same two fields.
        return this.value.hashCode() * 31 + this.range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
