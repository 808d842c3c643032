/*
 * Immutable result of a storage cleanup calculation: whether it triggered, the trigger and target
 * free-byte levels, the projected free bytes and a list of candidate recording files. It has value
 * equality, hashing and text.
 */
package unnamed;

import java.util.List;

public final class StorageCleanupPlan {
    public final List<RecordingFile> candidates;
    public final long projectedFreeBytes;
    public final long targetFreeBytes;
    public final boolean triggered;
    public final long triggerFreeBytes;

    /**
     * Arguments run triggered, trigger level, target, projection, then the list. The list must be
     * non-null (getClass fails fast) and is stored as passed in, so later changes to it show
     * through the plan.
     */
    public StorageCleanupPlan(boolean z, long j, long j2, long j3, List<RecordingFile> list) {
        list.getClass();
        this.triggered = z;
        this.triggerFreeBytes = j;
        this.targetFreeBytes = j2;
        this.projectedFreeBytes = j3;
        this.candidates = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageCleanupPlan)) {
            return false;
        }
        StorageCleanupPlan storageCleanupPlan = (StorageCleanupPlan) obj;
        return this.triggered == storageCleanupPlan.triggered && this.triggerFreeBytes == storageCleanupPlan.triggerFreeBytes && this.targetFreeBytes == storageCleanupPlan.targetFreeBytes && this.projectedFreeBytes == storageCleanupPlan.projectedFreeBytes && Page.areEqual(this.candidates, storageCleanupPlan.candidates);
    }

    @Override
    public final int hashCode() {
        // Folds the flag and the three byte counts through JsonPartBuilder.combineLong with the 31
        // multiplier, then adds the list's hash, which under the List contract depends on element
        // order.
        return this.candidates.hashCode() + JsonPartBuilder.combineLong(JsonPartBuilder.combineLong(JsonPartBuilder.combineLong(Boolean.hashCode(this.triggered) * 31, 31, this.triggerFreeBytes), 31, this.targetFreeBytes), 31, this.projectedFreeBytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardStorageCleanupPlan(triggered=");
        sb.append(this.triggered);
        sb.append(", triggerFreeBytes=");
        sb.append(this.triggerFreeBytes);
        sb.append(", targetFreeBytes=");
        sb.append(this.targetFreeBytes);
        sb.append(", projectedFreeBytes=");
        sb.append(this.projectedFreeBytes);
        sb.append(", candidates=");
        sb.append(this.candidates);
        sb.append(")");
        return sb.toString();
    }
}
