/*
 * An immutable result of a storage clean-up. It holds the names of the removed files, the bytes
 * released, whether the target was reached, the free bytes observed (nullable), and whether
 * capacity was verified. equals, hashCode and toString each cover all five fields.
 */
package unnamed;

import java.util.List;

public final class ClearedResult implements ClearedResultType {
    public final List fileNames;
    public final long releasedBytes;
    public final boolean targetReached;
    public final Long observedFreeBytes;
    public final boolean capacityVerified;

    public ClearedResult(List list, long j, boolean z, Long l, boolean z2) {
        this.fileNames = list;
        this.releasedBytes = j;
        this.targetReached = z;
        this.observedFreeBytes = l;
        this.capacityVerified = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearedResult)) {
            return false;
        }
        ClearedResult clearedResult = (ClearedResult) obj;
        // fileNames and observedFreeBytes are compared through ColorFactory.areEqual, and the
        // primitive fields with ==.
        return ColorFactory.areEqual(this.fileNames, clearedResult.fileNames) && this.releasedBytes == clearedResult.releasedBytes && this.targetReached == clearedResult.targetReached && ColorFactory.areEqual(this.observedFreeBytes, clearedResult.observedFreeBytes) && this.capacityVerified == clearedResult.capacityVerified;
    }

    @Override
    public final int hashCode() {
        // The hash starts from fileNames' hash times 31, then folds in releasedBytes and
        // targetReached through the JsonPartBuilder helpers with 31. It adds observedFreeBytes'
        // hash, or 0 when that is null, multiplies by 31, and finally adds capacityVerified's
        // hash.
        int d = JsonPartBuilder.combineBoolean(JsonPartBuilder.combineLong(this.fileNames.hashCode() * 31, 31, this.releasedBytes), 31, this.targetReached);
        Long l = this.observedFreeBytes;
        return Boolean.hashCode(this.capacityVerified) + ((d + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        long j = this.releasedBytes;
        boolean z = this.targetReached;
        Long l = this.observedFreeBytes;
        boolean z2 = this.capacityVerified;
        StringBuilder sb = new StringBuilder("Cleared(fileNames=");
        sb.append(this.fileNames);
        sb.append(", releasedBytes=");
        sb.append(j);
        sb.append(", targetReached=");
        sb.append(z);
        sb.append(", observedFreeBytes=");
        sb.append(l);
        sb.append(", capacityVerified=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
