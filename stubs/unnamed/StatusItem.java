// Stand-in for WorkManager's WorkSpec.WorkInfoPojo (one row of a status query) under the name TransformingCollector
// uses (WorkSpecReader's copy of the by-tag query builds them too); toValue() is toWorkInfo, handing on to the
// androidx.work.WorkInfo stand-in. State is WorkInfo.State's ordinal + 1, as the Java copies hold it.
package unnamed;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class StatusItem {
    public final String id;
    public final int state;
    public final List<String> tags;
    public final Data output;
    public final Data progress;
    public final int runAttemptCount;

    public StatusItem(String id, int state, List<String> tags, Data output, Data progress, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
    }

    /**
     * The form WorkSpecReader builds from its work-info query: the columns in the query's order, then
     * the work's tags and its progress records (at most one; none gives Data.EMPTY). The timing,
     * constraint and backoff columns have no place in the WorkInfo stand-in and are not kept.
     */
    public StatusItem(String id, int state, WorkData output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this(id, state, (List<String>) tags, output.data, progress.isEmpty() ? Data.EMPTY : (Data) progress.get(0), runAttemptCount);
    }

    public WorkInfo toValue() {
        return new WorkInfo(UUID.fromString(id), WorkInfo.State.values()[state - 1], new HashSet<>(tags), output,
                progress, runAttemptCount);
    }
}
