/*
 * A writable snapshot that can never be applied directly: apply always throws and points callers
 * to advanceGlobalSnapshot, which hands off to SnapshotRegistry.advance. Disposal and the creation
 * of nested or merged snapshots all run inside the registry. dispose does so under
 * SnapshotRegistry.lock, and takeSnapshot and mergeWith wrap their actions in a RegistryAction run
 * through runInRegistry.
 */
package unnamed;

public final class GlobalSnapshotImpl extends WritableSnapshot {
    public GlobalSnapshotImpl(long j, SnapshotIds snapshotIds, Consumer2 consumer2, Consumer2 consumer22) {
        super(j, snapshotIds, consumer2, consumer22);
    }

    @Override
    public final void advanceGlobalSnapshot() {
        SnapshotRegistry.advance();
    }

    @Override
    public final void dispose() {
        synchronized (SnapshotRegistry.lock) {
            disposeLocked();
        }
    }

    @Override
    public final ApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void throwIfNotWritable() {
        SetFactory.throwUnsupported();
        // If throwUnsupported ever returned, throw null would raise NullPointerException, so this
        // method never completes normally.
        throw null;
    }

    @Override
    public final void throwIfReadOnly() {
        SetFactory.throwUnsupported();
        throw null;
    }

    @Override
    public final Scope takeSnapshot(Consumer2 consumer2) {
        TakeSnapshotAction takeSnapshotAction = new TakeSnapshotAction(consumer2, 0);
        // The registry result is cast to SnapshotView, so an action that yields another type fails
        // with ClassCastException.
        return (SnapshotView) (Scope) SnapshotRegistry.runInRegistry(new RegistryAction(takeSnapshotAction, 1));
    }

    @Override
    public final WritableSnapshot mergeWith(Consumer2 consumer2, Consumer2 consumer22) {
        MergedObserver mergedObserver = new MergedObserver(3, consumer2, consumer22);
        return (WritableSnapshot) (Scope) SnapshotRegistry.runInRegistry(new RegistryAction(mergedObserver, 1));
    }
}
