// Stand-in for the shrunk merged class hf3: only c, the suspend function whose frame is SuspendContinuation8. Its body is
// not in the first commit.
package unnamed;

public final class hf3 {
    private hf3() {
    }

    public static Object c(yd3 receiver, jg2 value, af0 continuation) {
        throw new UnsupportedOperationException("hf3.c: the suspend function's body is not in the first commit");
    }
}
