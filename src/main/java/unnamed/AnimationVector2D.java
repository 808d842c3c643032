/*
 * Two-float vector with indexed access: index 0 is firstValue and index 1 is secondValue.
 */
package unnamed;

public final class AnimationVector2D extends zi {
    public float firstValue;
    public float secondValue;

    public AnimationVector2D(float v1, float v2) {
        this.firstValue = v1;
        this.secondValue = v2;
    }

    @Override
    public final float a(int index) {

        if (index == 0) {
            return this.firstValue;
        } else if (index == 1) {
            return this.secondValue;
        }
        // Indices other than 0 and 1 read as 0 instead of throwing, and e likewise ignores them.
        return 0f;
    }

    @Override
    public final int b() {
        return 2;
    }

    @Override
    public final zi c() {
        // Returns a new zero vector, leaving this one untouched, whereas d zeroes this instance in
        // place.
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void d() {
        this.firstValue = 0.0f;
        this.secondValue = 0.0f;
    }

    @Override
    public final void e(int index, float value) {

        if (index == 0) {
            this.firstValue = value;
        } else if (index == 1) {
            this.secondValue = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares components with float ==, so equality needs the same class and both values
        // equal.
        return other instanceof AnimationVector2D && ((AnimationVector2D) other).firstValue == this.firstValue && ((AnimationVector2D) other).secondValue == this.secondValue;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.firstValue);
        // Combines the two hashes as 31 * hash(firstValue) + hash(secondValue).
        return Float.hashCode(this.secondValue) + hashCode * 31;
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.firstValue + ", v2 = " + this.secondValue;
    }
}
