/*
 * Cancels and releases the work tracked in the jobs map when the scope is cleared. It walks every
 * occupied slot of the map, cancels each JobEntry's job and drops the reference. It then marks the
 * entry's ManagedValuesStore as released and inactive before refreshing it.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobTrackingViewModel extends CloseableScope {
    public final ObjectMap jobs;

    public JobTrackingViewModel() {
        ObjectMap emptyMap = JobDefaults.emptyMap;
        this.jobs = new ObjectMap();
    }

    @Override
    public final void onCleared() {
        ObjectMap objectMap = this.jobs;
        int[] iArr = objectMap.hashes;
        Object[] objArr = objectMap.values;
        long[] jArr = objectMap.controls;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // Walk every occupied slot of the map and cancel and release its jobs
            while (true) {
                long j = jArr[i];
                // Skips a whole word of eight control bytes when none of them marks an occupied
                // slot. Inside a word, a low byte below 128 marks an occupied slot whose array
                // index is i * 8 + i3, and shifting right by 8 moves to the next slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Scans 8 slots per word except the last one. When i equals length, ~(i -
                    // length) is -1, its top bit shifts down to 1 and only 7 slots are read, after
                    // which the check below returns.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            Bucket bucket = (Bucket) objArr[i4];
                            Object[] objArr2 = bucket.entries;
                            int i6 = bucket.count;
                            for (int i7 = 0; i7 < i6; i7++) {
                                JobEntry jobEntry = (JobEntry) objArr2[i7];
                                Job job = jobEntry.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                jobEntry.job = null;
                                ManagedValuesStore managedValuesStore = (ManagedValuesStore) jobEntry.holder.store;
                                managedValuesStore.released = true;
                                managedValuesStore.active = false;
                                managedValuesStore.refresh();
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }
}
