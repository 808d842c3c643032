/*
 * Acts as a Scope layered over an optional parent, using the global scope whenever the parent is
 * null. Its read observer is the caller's observer merged with the parent's (or the global one).
 * Id, invalid set, read-only state and modification records all come from currentScope(). It
 * offers no write observer and rejects nested activation, and nested snapshots are taken from the
 * underlying scope but carry the merged observer.
 */
package unnamed;

public final class ChildContext extends Scope {
    public final Scope parent;
    public final boolean replaceContext;
    public final boolean cancelParent;
    public Consumer2 context;
    public final long startTime;

    public ChildContext(Scope parent, Consumer2 readObserver, boolean replaceContext, boolean cancelParent) {
        RegistryState registryState = SnapshotRegistry.state;
        super(0L, IdSet.EMPTY);
        this.parent = parent;
        this.replaceContext = replaceContext;
        this.cancelParent = cancelParent;
        Consumer2 parentObserver;
        // When the parent is absent or has no read observer, the global scope's observer is merged
        // in its place.
        if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
            parentObserver = SnapshotRegistry.globalScope.readObserver;
        }
        this.context = SnapshotRegistry.mergeObservers(readObserver, parentObserver, replaceContext);
        // Records the id of the thread that built this context.
        this.startTime = ThreadInfo.currentThreadId();
    }

    @Override
    public void dispose() {
        // Disposing always marks this context; the parent is disposed as well only when
        // cancelParent was set at construction.
        this.disposed = true;
        if (this.cancelParent) {
            Scope parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public IdSet getInvalid() {
        return this.currentScope().getInvalid();
    }

    @Override
    public Consumer2 getReadObserver() {
        return this.context;
    }

    @Override
    public boolean isReadOnly() {
        return this.currentScope().isReadOnly();
    }

    @Override
    public long getId() {
        return this.currentScope().getId();
    }

    @Override
    public Consumer2 getWriteObserver() {
        // This context contributes no write observer of its own.
        return null;
    }

    @Override
    public void nestedActivated() {
        // Activation tracking for nested snapshots is not supported here; Failures.unsupported is
        // called and the throw ends the method.
        Failures.unsupported();
        throw null;
    }

    @Override
    public void nestedDeactivated() {
        Failures.unsupported();
        throw null;
    }

    @Override
    public void notifyObjectsInitialized() {
        this.currentScope().notifyObjectsInitialized();
    }

    @Override
    public void recordModified(TrackedState state) {
        this.currentScope().recordModified(state);
    }

    @Override
    public Scope takeNestedSnapshot(Consumer2 readObserver) {
        // The new observer is merged on top of this context's merged observer, with true passed as
        // the replace flag.
        Consumer2 merged = SnapshotRegistry.mergeObservers(readObserver, this.context, true);
        // With replaceContext the merged observer goes straight into the underlying nested
        // snapshot; otherwise that snapshot is taken with no observer and then wrapped, so the
        // merged observer still applies.
        return this.replaceContext ? this.currentScope().takeNestedSnapshot(merged) : SnapshotRegistry.wrapWithObserver(this.currentScope().takeNestedSnapshot(null), merged, true);
    }

    // Falls back to the global scope when there is no parent.
    public final Scope currentScope() {
        Scope parent = this.parent;
        return parent == null ? SnapshotRegistry.globalScope : parent;
    }
}
