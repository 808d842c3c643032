/*
 * A path segment holding three relative coordinate pairs. It is compared, hashed and printed by
 * value, field by field.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo c = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equality consistent with the Float-based hash.
        return Float.compare(this.dx1, c.dx1) == 0 && Float.compare(this.dy1, c.dy1) == 0 && Float.compare(this.dx2, c.dx2) == 0 && Float.compare(this.dy2, c.dy2) == 0 && Float.compare(this.dx3, c.dx3) == 0 && Float.compare(this.dy3, c.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order from dx1 to dy3 with multiplier 31; dy3 is added last without
        // a further multiply.
        int result = Float.hashCode(this.dx1) * 31;
        result = StringHelper.combineFloatHash(this.dy1, result, 31);
        result = StringHelper.combineFloatHash(this.dx2, result, 31);
        result = StringHelper.combineFloatHash(this.dy2, result, 31);
        result = StringHelper.combineFloatHash(this.dx3, result, 31);
        return Float.hashCode(this.dy3) + result;
    }

    @Override
    public final String toString() {
        // Builds the text up to the label "dy3=" here, so the output starts
        // "RelativeCurveTo(dx1=1.0, dy1=2.0, ...". The value of dy3 and the closing ')' are handed
        // to finishWithFloat.
        StringBuilder s = new StringBuilder("RelativeCurveTo(dx1=");
        s.append(this.dx1);
        s.append(", dy1=");
        s.append(this.dy1);
        s.append(", dx2=");
        s.append(this.dx2);
        s.append(", dy2=");
        s.append(this.dy2);
        s.append(", dx3=");
        s.append(this.dx3);
        s.append(", dy3=");
        return StringHelper.finishWithFloat(s, this.dy3, ')');
    }
}
