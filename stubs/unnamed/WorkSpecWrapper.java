// Stand-in for WorkManager's WorkContinuationImpl, plain: the continuation's work requests (androidx.work stand-in's
// WorkRequest), which the content-URI trigger limit check counts.
package unnamed;

import java.util.List;

public final class WorkSpecWrapper {
    public final List work;

    public WorkSpecWrapper(List work) {
        this.work = work;
    }
}
