// Stand-in for the copy of kotlinx.coroutines.JobSupport that ScheduledResume (its ChildCompletion) works on: nextChild, tryWaitForChild, finalizeState, afterCompletion (private there), w its childCancelled.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.internal.LockFreeLinkedListHead;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class Job extends JobSupport {
    public Job(boolean active) {
        super(active);
    }

    /** The next child handle after node in its job's list, or null when the walk reaches the list's head. */
    public static ParentJobHandler nextChild(LockFreeLinkedListNode node) {
        LockFreeLinkedListNode cur = node;
        while (cur.isRemoved()) {
            cur = cur.getPrevNode();
        }
        while (true) {
            cur = cur.getNextNode();
            if (cur.isRemoved()) {
                continue;
            }
            if (cur instanceof ParentJobHandler) {
                return (ParentJobHandler) cur;
            }
            if (cur instanceof LockFreeLinkedListHead) {
                return null;
            }
        }
    }

    /** Waits for child (or a later one) to complete; false when every child has completed already. */
    public final boolean tryWaitForChild(TaskPipeline state, ParentJobHandler child, Object proposedUpdate) {
        while (child != null) {
            ScheduledResume completion = new ScheduledResume(this, state, child, proposedUpdate);
            DisposableHandle handle = child.parentJob.invokeOnCompletion(false, false, cause -> {
                completion.invoke(cause);
                return Unit.INSTANCE;
            });
            if (handle != NonDisposableHandle.INSTANCE) {
                return true;
            }
            child = nextChild(child);
        }
        return false;
    }

    /** The state the job completes with: the proposed update (JobSupport's own state and its exception aggregation are private there). */
    public final Object finalizeState(TaskPipeline state, Object proposedUpdate) {
        // The job's state is left as it was, whereas JobSupport's finalizeState also moves the job
        // to its final state, notifies its handlers and reports a failure to the parent.
        return proposedUpdate;
    }

    @Override
    public void afterCompletion(Object state) {
        super.afterCompletion(state);
    }

    public final boolean w(Throwable cause) {
        return childCancelled(cause);
    }
}
