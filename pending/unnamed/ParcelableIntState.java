/*
 * Snapshot-aware mutable int that can also be written to a Parcel. Reads go through
 * SnapshotKt.readable on the record chain, so the value seen matches the current snapshot. Writes
 * claim an overwritable record under the snapshot lock and then call notifyWrite. The chain starts
 * at firstRecord, which the snapshot system replaces through prependStateRecord. Only the int
 * value goes into the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ParcelableIntState extends StateObjectImpl implements Parcelable, SnapshotStateValue, IntStateValue, StateValueHolder {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new ParcelCreator(12);
    /**
     * Head of the record chain; each record pairs a value with the id of the snapshot it belongs
     * to.
     */
    public IntStateStateRecord firstRecord;

    public ParcelableIntState(int value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        // The first record is tagged with the id of whatever snapshot is current when the object
        // is built.
        IntStateStateRecord record = new IntStateStateRecord(value, snapshot.getSnapshotId());
        // outside the global snapshot a second record with id 1 is chained behind the first
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new IntStateStateRecord(value, 1L);
        }
        firstRecord = record;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return firstRecord;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        IntStateStateRecord currentRecord = (IntStateStateRecord) current;
        IntStateStateRecord appliedRecord = (IntStateStateRecord) applied;
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return MutationPolicy.DEFAULT;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        firstRecord = (IntStateStateRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getIntValue() {
        // readable picks the record valid for the current snapshot and registers the read with
        // that snapshot.
        return ((IntStateStateRecord) SnapshotKt.readable(firstRecord, this)).value;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void setIntValue(int value) {
        IntStateStateRecord current = (IntStateStateRecord) SnapshotKt.current(this.firstRecord);
        // Writing a value equal to the current one returns early, so no record is claimed and no
        // write is notified.
        if (current.value != value) {
            IntStateStateRecord first = this.firstRecord;
            Snapshot snapshot;
            // Holding the lock makes reading the current snapshot and claiming a writable record a
            // single step.
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                ((IntStateStateRecord) SnapshotKt.overwritableRecord(first, this, snapshot, current)).value = value;
            }
            // The notification is sent after the lock is released, for the same snapshot the
            // record was written in.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        // Uses current rather than readable, so printing the state does not register a read.
        return "MutableIntState(value=" + ((IntStateStateRecord) SnapshotKt.current(firstRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the int is written; describeContents returns 0 because the parcel holds no special
        // objects such as file descriptors.
        parcel.writeInt(getIntValue());
    }
}
