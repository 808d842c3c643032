// Stand-in for Compose foundation's SelectionHandlesKt under a copy's name: HANDLE_HEIGHT is HandleHeight, the real one
// (25.dp) boxed.
package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;

public final class SelectionHandles {
    public static final Dimension HANDLE_HEIGHT = new Dimension(SelectionHandlesKt.getHandleHeight());

    private SelectionHandles() {
    }
}
