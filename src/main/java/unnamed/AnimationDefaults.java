/*
 * Animation constants built once at class load: an all-NaN unspecified vector, a two-way mapping,
 * and a threshold vector wrapping a packed offset.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final Vector2D UNSPECIFIED = new Vector2D(Float.NaN, Float.NaN);
    public static final TwoWayMapping TWO_D_SPRING;
    // 0.01f in both 32-bit halves
    public static final long THRESHOLD_BITS;
    public static final ThresholdVector THRESHOLD_VECTOR;

    static {
        ConversionLambda conversionLambda = new ConversionLambda(2);
        ConversionLambda conversionLambda2 = new ConversionLambda(3);
        TWO_D_SPRING = new TwoWayMapping(conversionLambda, conversionLambda2);
        // The mask keeps a negative low half from sign-extending into the high half; 0.01f is
        // positive, so here it has no effect.
        THRESHOLD_BITS = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        THRESHOLD_VECTOR = new ThresholdVector(new PackedOffset(THRESHOLD_BITS));
    }
}
