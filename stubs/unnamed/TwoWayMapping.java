// Stand-in for animation-core's TwoWayConverter (its implementation is internal), as AnimationDefaults makes one
// from two ConversionLambda kinds; no file shows a member of it: plain, it keeps the two conversions.
package unnamed;

public final class TwoWayMapping {
    public final Object convertToVector;
    public final Object convertFromVector;

    public TwoWayMapping(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
