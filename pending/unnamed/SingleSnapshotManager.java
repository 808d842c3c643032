/*
 * Manages the buffers for a single snapshot subscription and rejects a second, different
 * subscriber. The constructor adds a write observer to the global SnapshotRegistry under its lock
 * and wraps the observer in lifecycle, which reset disposes. swapBuffers works under the inherited
 * lock: it copies currentValue into pendingValue and exchanges buffer with spareBuffer, creating
 * an empty buffer first if needed, or clears buffer when there is no spare. attach records the
 * subscriber and returns the shared flow node; onEvent forgets the subscriber, clears the values
 * and swaps.
 */
package unnamed;

public final class SingleSnapshotManager extends Payload {
    public ObjectSet buffer;
    public Object currentValue;
    public ObjectSet spareBuffer;
    public AudioSource snapshot;
    public final ScrollNode flow = new ScrollNode(10, this);
    public final PermissionResultCallback lifecycle;
    public Object pendingValue = null;

    public SingleSnapshotManager() {
        super(2);
        DispatchLambda2 writeObserver = new DispatchLambda2(27, this);
        // register for global snapshot write notifications
        SnapshotRegistry.advance(SnapshotRegistry.emptyAction);
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.writeObservers = CollectionUtils.plus(SnapshotRegistry.writeObservers, writeObserver);
        }
        this.lifecycle = new PermissionResultCallback(7, writeObserver);
    }

    @Override // unnamed.Payload
    public final void clearSnapshot(AudioSource audioSource) {
        this.currentValue = null;
        this.spareBuffer = null;
    }

    @Override // unnamed.Payload
    public final void swapBuffers() {
        synchronized (this.lock) {
            this.pendingValue = this.currentValue;
            // With no spare set there is nothing to hand over, so the published buffer is dropped.
            if (this.spareBuffer == null) {
                this.buffer = null;
            } else {
                // Example: with buffer null and spareBuffer S, a new empty set is made, then
                // buffer becomes S and spareBuffer becomes the new set.
                if (this.buffer == null) {
                    ObjectSet emptySet = ObjectSets.empty;
                    this.buffer = new ObjectSet();
                }
                ObjectSet objectSet = this.buffer;
                this.buffer = this.spareBuffer;
                this.spareBuffer = objectSet;
            }
        }
    }

    @Override // unnamed.Payload
    public final void reset() {
        this.lifecycle.dispose();
        this.currentValue = null;
        this.spareBuffer = null;
        // The snapshot, pending value and buffer are cleared under the lock that swapBuffers also
        // holds.
        synchronized (lock) {
            this.snapshot = null;
            this.pendingValue = null;
            this.buffer = null;
        }
    }

    @Override // unnamed.Payload
    public final Consumer2 attach(AudioSource audioSource) {
        AudioSource audioSource2 = this.snapshot;
        // The same subscriber may attach repeatedly; a different one while another is held
        // triggers Assertions.fail.
        if (audioSource2 != null && !audioSource2.equals(audioSource)) {
            Assertions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.snapshot = audioSource;
        return this.flow;
    }

    @Override // unnamed.Payload
    public final void onEvent(DownloadTask task) {
        this.snapshot = null;
        this.currentValue = null;
        this.spareBuffer = null;
        swapBuffers();
    }
}
