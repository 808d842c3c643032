// Stand-in for Compose ui's InlineClassHelper under the shrunk name MultiStore's DepthSortedSet kind calls it by:
// hands on to androidx.compose.ui.internal.InlineClassHelperKt.
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class Assertions {
    private Assertions() {
    }

    /** throwIllegalStateException */
    public static void fail(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
