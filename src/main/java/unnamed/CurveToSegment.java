/*
 * Immutable path segment holding three coordinate pairs and passing the fixed value 2 to
 * PathSegment. Equality, hashing and toString cover all six floats in the order x1, y1, x2, y2,
 * x3, y3.
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
    public final float x1, y1, x2, y2, x3, y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurveToSegment)) {
            return false;
        } else {
            CurveToSegment segment = (CurveToSegment) other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
            // which matches Float.hashCode so that equal segments hash alike.
            if (Float.compare(this.x1, segment.x1) != 0) {
                return false;
            } else if (Float.compare(this.y1, segment.y1) != 0) {
                return false;
            } else if (Float.compare(this.x2, segment.x2) != 0) {
                return false;
            } else if (Float.compare(this.y2, segment.y2) != 0) {
                return false;
            } else if (Float.compare(this.x3, segment.x3) != 0) {
                return false;
            } else {
                return Float.compare(this.y3, segment.y3) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Nested StringHelper.combineFloatHash calls fold x1, y1, x2, y2 and x3 in that order,
        // starting from x1's hash times 31, and y3's hash is added last without a further
        // multiply.
        int hash = StringHelper.combineFloatHash(this.x3, StringHelper.combineFloatHash(this.y2, StringHelper.combineFloatHash(this.x2, StringHelper.combineFloatHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
        return Float.hashCode(this.y3) + hash;
    }

    @Override
    public final String toString() {
        // StringHelper.finishWithFloat receives y3 and the closing parenthesis to end the text,
        // which starts with CurveTo(x1=.
        return StringHelper.finishWithFloat((new StringBuilder("CurveTo(x1=")).append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2).append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3="), this.y3, ')');
    }
}
