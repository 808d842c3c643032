// Stand-in for Compose's ScrollCaptureCandidate (Android's build alone has scroll capture): a scrollable node's depth
// and its viewport bounds in the window, which WorkSpecReader kinds 5 and 6 read to sort candidates. Plain: nothing in
// the first commit creates one.
package unnamed;

import android.graphics.Rect;

public final class BoundedItem {
    /** The node's depth in the layout tree. */
    public final int sortKey;
    /** The viewport's bounds in window coordinates. */
    public final Rect bounds;

    public BoundedItem(int sortKey, Rect bounds) {
        this.sortKey = sortKey;
        this.bounds = bounds;
    }
}
