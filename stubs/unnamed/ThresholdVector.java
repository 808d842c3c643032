// Stand-in, unidentified: the visibility threshold AnimationDefaults makes from a packed offset (0.01 in both
// halves); no file shows a member of it: plain, it keeps the offset.
package unnamed;

public final class ThresholdVector {
    public final PackedOffset offset;

    public ThresholdVector(PackedOffset offset) {
        this.offset = offset;
    }
}
