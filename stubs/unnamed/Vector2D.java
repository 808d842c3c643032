// Stand-in, unidentified: a two-float value, as AnimationDefaults makes its UNSPECIFIED one (NaN, NaN; Compose's
// Offset.Unspecified would be its place); no file shows a member of it: plain, it keeps the two values.
package unnamed;

public final class Vector2D {
    public final float x;
    public final float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
