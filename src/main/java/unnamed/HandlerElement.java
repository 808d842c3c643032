/*
 * A JobImpl subclass that routes childCancelled through the overridable handlesException, so a
 * subclass decides whether a failing child cancels this job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A completable job under an optional parent (kotlinx's Job() implementation). handlesException
 * decides whether a failed child's exception cancels this job.
 */
public class HandlerElement extends JobImpl {
    public HandlerElement(CoroutineJob parent) {
        // The parent is cast to Job, so it must be a kotlinx Job or null.
        super((Job) parent);
    }

    public boolean handlesException(Throwable th) {
        // Calls JobImpl's own childCancelled, not the override below, so the two methods never
        // recurse into each other.
        return super.childCancelled(th);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return handlesException(cause);
    }
}
