// Stand-in for a merged class of the first commit (its kinds hold two values; AudioPlaybackController keeps one as
// its media player holder). Here its kind 8, Compose ui's InternalPointerEvent as MultiStore's reconcileItems makes
// it: the pointer changes by id (first) and the platform event they came from (second).
package unnamed;

public final class KeyedItems {
    public final int kind;
    public final Object first;
    public final Object second;

    public KeyedItems(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // DeferredValueProvider kind 22: the detail's player holder, a new MediaPlayer (first) and the
    // screen's context it reads its source with (second), as AudioPlaybackController uses them.
    public KeyedItems(android.content.Context context, int kind) {
        this(kind, new android.media.MediaPlayer(), context);
    }
}
