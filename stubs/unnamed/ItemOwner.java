// Stand-in for androidx.activity's OnBackPressedDispatcher (androidx.activity isn't served), as ActiveItemConsumer (its
// back-started and back-progressed handlers) sees it: the callbacks in the order they were added (items), the callback
// of the back gesture in progress (active) and release, which ends that gesture's callback (onBackCancelled; the
// callback copy, EventSource, has no cancel hook, so it only clears it). Plain, as nothing constructs one.
package unnamed;

import kotlin.collections.ArrayDeque;

public final class ItemOwner {
    public final ArrayDeque items = new ArrayDeque();
    public EventSource active;

    public void release() {
        this.active = null;
    }
}
