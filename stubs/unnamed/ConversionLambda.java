// Stand-in, unidentified: a merged lambda class of which AnimationDefaults makes kinds 2 and 3 (the two conversions of
// its TwoWayMapping); no file calls it, so no kind is written: plain, it keeps its kind.
package unnamed;

public final class ConversionLambda {
    public final int kind;

    public ConversionLambda(int kind) {
        this.kind = kind;
    }
}
