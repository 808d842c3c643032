// Stand-in for kotlinx.coroutines.internal.Segment (internal there): onCancellation cleans the cell at index when its waiter is cancelled.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class SegmentNode {
    public abstract void onCancellation(int index, Throwable cause, CoroutineContext context);
}
