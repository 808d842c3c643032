/*
 * A label-switched function; only label 5 has a body, and any other label throws
 * UnsupportedOperationException naming the label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas the shrinker merged into one class; label picks which one an instance is.
 * Label 5: a byte as two lowercase hex digits (the transform of a hex joinToString).
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int label;

    public IndexedLambda(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.label) {
            case 5:
                // %02x zero-pads and prints a negative byte unsigned: 10 gives "0a", -1 gives
                // "ff"; a non-Byte value makes the cast throw.
                return String.format("%02x", ((Byte) value).byteValue());
            default:
                throw new UnsupportedOperationException("IndexedLambda label " + this.label);
        }
    }
}
