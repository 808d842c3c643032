// Stand-in for Compose's Constraints copy ud0 (a value class): a is the packed value, g(a) the maximum height. Plain
// (0: Java can't call the value class's getters): no job runs DispatchLambda2 case 16.
package unnamed;

public final class ud0 {
    public final long a;

    public ud0(long packed) {
        this.a = packed;
    }

    public static int g(long packed) {
        return 0;
    }
}
