/*
 * Path segment describing a relative elliptical arc by its two radii, rotation theta, the
 * large-arc and sweep flags, and end offsets. It offers value equality, hashing and a readable
 * toString that lists every field. The constructor passes 3 to PathSegment and stores the seven
 * values unchanged.
 */
package unnamed;

public final class RelativeArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        int i2 = Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius);
        if (i2 != 0) {
            return false;
        }
        i2 = Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius);
        if (i2 != 0) {
            return false;
        }
        i2 = Float.compare(this.theta, relativeArcTo.theta);
        if (i2 != 0) {
            return false;
        }
        if (this.isMoreThanHalf != relativeArcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relativeArcTo.isPositiveArc) {
            return false;
        }
        i2 = Float.compare(this.arcStartDx, relativeArcTo.arcStartDx);
        if (i2 != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; arcStartDy is added last
        // without a multiply, matching the fields equals compares.
        int n3 = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int n4 = StringHelper.combineFloatHash(this.verticalEllipseRadius, n3, 31);
        int n5 = StringHelper.combineFloatHash(this.theta, n4, 31);
        n5 = JsonPartBuilder.combineBoolean(n5, 31, this.isMoreThanHalf);
        n5 = JsonPartBuilder.combineBoolean(n5, 31, this.isPositiveArc);
        n4 = StringHelper.combineFloatHash(this.arcStartDx, n5, 31);
        int n6 = Float.hashCode(this.arcStartDy);
        return n6 + n4;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        // Writes every field as name=value in declaration order, and the helper below appends the
        // last float and the closing parenthesis.
        stringBuilder = stringBuilder.append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy=");
        float f = this.arcStartDy;
        return StringHelper.finishWithFloat(stringBuilder, f, (char) ')');
    }
}
