// Stand-in for WorkManager's WorkContinuationImpl, plain: the continuation's work requests (androidx.work stand-in's
// WorkRequest) and its parent continuations (null when it has none), which the content-URI trigger limit check counts.
package unnamed;

import java.util.List;

public final class WorkSpecWrapper {
    public final List work;
    public final List parents;

    public WorkSpecWrapper(List work, List parents) {
        this.work = work;
        this.parents = parents;
    }
}
