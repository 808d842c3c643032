/*
 * Cross-axis alignment whose offset computation multiplies by (1.0f + -1.0f). That factor is zero,
 * so size 100 with layoutSize 40 gives round(0 * 30) = 0, as does every other pair.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ft {

    @Override
    public final int e(int size, int layoutSize, ig1 layoutDirection) {
        return Math.round((1.0f + -1.0f) * ((size - layoutSize) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other instance of this class compares equal, matching the constant hash.
        if (this != obj) {
            if (obj instanceof VerticalCrossAxisAlignment) {
                nr vertical = mf3.r;
                if (vertical.equals(vertical)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + mf3.r + ')';
    }
}
