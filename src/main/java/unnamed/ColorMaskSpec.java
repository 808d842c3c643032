/*
 * Holds one integer mask; the no-argument constructor uses -256.
 */
package unnamed;

public final class ColorMaskSpec extends BaseSpec {
    public final int mask;

    public ColorMaskSpec(int mask) {
        this.mask = mask;
    }

    public ColorMaskSpec() {
        this(-256);
    }
}
