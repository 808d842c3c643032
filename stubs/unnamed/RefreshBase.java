// Stand-in for Compose runtime's SnapshotApplyResult as ThrowingTaskWrapper (its Failure: check() disposes the snapshot
// and throws) names it; the runtime seals it, so Java can't extend the real one. Only the member the copy overrides:
// refresh (check).
package unnamed;

public abstract class RefreshBase {
    public abstract void refresh();
}
