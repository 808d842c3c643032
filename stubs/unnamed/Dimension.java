// Stand-in for Compose's Dp boxed (a value class over a Float) under a copy's name, as Java can't make the real box.
package unnamed;

/**
 * Equality is by identity, unlike a boxed Dp's.
 */
public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }
}
