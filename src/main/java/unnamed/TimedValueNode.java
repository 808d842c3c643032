package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

public final class TimedValueNode extends TimedNode {
    public Object value;

    public TimedValueNode(long time, Object value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void copyFrom(TimedNode other) {
        // other must be a TimedValueNode, or the cast throws ClassCastException.
        this.value = ((TimedValueNode) other).value;
    }

    @Override
    public final TimedNode createNode(long time) {
        // The time argument is ignored. The new node takes its time from the current snapshot and
        // keeps this node's value.
        return new TimedValueNode(SnapshotKt.currentSnapshot().getSnapshotId(), this.value);
    }
}
