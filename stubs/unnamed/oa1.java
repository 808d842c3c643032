// Stand-in for Compose's InlineClassHelper under the shrunk name RecorderAdapter.kt uses: a throws IllegalArgumentException with the
// message (throwIllegalArgumentException).
package unnamed;

public final class oa1 {
    private oa1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
