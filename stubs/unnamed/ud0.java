// Stand-in for Compose's Constraints copy ud0 (a value class): a is the packed value, g(a) the maximum height (read
// through Constraints2, as Java can't call the value class's getters).
package unnamed;

public final class ud0 {
    public final long a;

    public ud0(long packed) {
        this.a = packed;
    }

    public static int g(long packed) {
        return Constraints2.maxHeight(packed);
    }
}
