// Stand-in for Compose's Density under the copies' name (renamed library code): the density and a Dp to pixel
// conversion. Plain.
package unnamed;

/**
 * Keeps no fontScale, unlike Compose's Density, which also has one for sp conversions.
 */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public final float getDensity() {
        return density;
    }

    public final float toPx(float dp) {
        return dp * density;
    }
}
