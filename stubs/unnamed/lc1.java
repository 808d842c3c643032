// Stand-in for the shrunk merged class lc1, its Compose runtime member: F is updateChangedFlags (ColorUtil's).
package unnamed;

public final class lc1 {
    private lc1() {
    }

    public static int F(int flags) {
        return ColorUtil.updateChangedFlags(flags);
    }
}
