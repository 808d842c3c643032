/*
 * Immutable holder of four packed color longs. Equality checks each field with ColorValues.equal,
 * and the hash combines all four.
 */
package unnamed;

public final class FourColors {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public FourColors(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FourColors)) {
            return false;
        }
        FourColors fourColors = (FourColors) obj;
        return ColorValues.equal(this.first, fourColors.first) && ColorValues.equal(this.second, fourColors.second) && ColorValues.equal(this.third, fourColors.third) && ColorValues.equal(this.fourth, fourColors.fourth);
    }

    public final int hashCode() {
        int stableFlags = ColorValues.stableFlags;
        // first's hash is multiplied by 31, second and third are mixed in with HashMixer.mixLong
        // using factor 31, and fourth's hash is added last.
        return Long.hashCode(this.fourth) + HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
