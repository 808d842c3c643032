// Stand-in for Compose runtime's Snapshot under the name the first commit's copies use (MultiStore's lazy prefetch
// reads the current thread's snapshot and its read observer): it wraps the served Snapshot, which MoreIcons'
// currentScope, enter and restore hand on to.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public class Scope {
    public final Snapshot snapshot;

    public Scope(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The snapshot's read observer, or null when it has none. */
    public ScopeObserver consumer() {
        return snapshot.getReadObserver() == null ? null : new ScopeObserver(snapshot.getReadObserver());
    }
}
