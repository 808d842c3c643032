// Stand-in for the shrunk merged class rh0 (Compose functions and others): only r, the suspend function whose frame is
// ContinuationState3. Its body is not in the first commit.
package unnamed;

public final class rh0 {
    private rh0() {
    }

    /**
     * The popup position helper RecorderAdapter.kt's kind of PopupPositionProvider calls for each axis;
     * plain (its body is not in the first commit): the position as given.
     */
    public static int o(int position, int contentSize, int windowSize, boolean leftToRight) {
        return position;
    }

    public static Object r(yd3 source, jg2 collector, af0 continuation) {
        throw new UnsupportedOperationException("rh0.r: the suspend function's body is not in the first commit");
    }
}
