// Stand-in for Compose's Color constants under the shrunk name DispatchLambda2 reads them by: b is Color.Black (the
// material icons' fill), from ColorValues.
package unnamed;

public final class x70 {
    public static final long b = ColorValues.black;

    private x70() {
    }

    /** Color.copy(alpha = alpha) for a packed colour (ChartDrawer's bars). */
    public static long b(float alpha, long color) {
        return ColorValue.Companion.withAlpha(alpha, color);
    }
}
