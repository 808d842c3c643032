// Stand-in for Compose's StateRecord under the copies' names: extends the real androidx.compose.runtime.snapshots.StateRecord and hands its assign/create on to copyFrom/createNode.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class TimedNode extends StateRecord {
    public TimedNode(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(TimedNode other);

    public abstract TimedNode createNode(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        copyFrom((TimedNode) value);
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return createNode(snapshotId);
    }

    @Override
    public final StateRecord create() {
        return createNode(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}
