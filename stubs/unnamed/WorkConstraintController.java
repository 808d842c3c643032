// Stand-in for WorkManager's ConstraintController (androidx.work.impl.constraints.controllers) under the name the copies
// use: whether a work's constraints name what the controller tracks, whether they hold now (older platforms), and the
// flow of ConstraintsMet / ConstraintsNotMet states for those constraints.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface WorkConstraintController {
    /** hasConstraint. */
    boolean canSatisfy(WorkerInfo workerInfo);

    boolean isCurrentlyConstrained(WorkerInfo workerInfo);

    Flow track(Constraints constraints);
}
