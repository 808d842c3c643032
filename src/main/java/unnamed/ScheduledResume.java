/*
 * Completion handler that continues a parent's wait over its children. On completion it asks
 * Job.nextChild for the child after parentRef and passes it to tryWaitForChild. Only when no child
 * can be waited on does it add ListClosed(2) to the handlers, look once more, and finally finalize
 * the pipeline with the stored state.
 */
package unnamed;


public final class ScheduledResume extends ResumableTask {
    public final TaskPipeline job;
    public final Job scheduler;
    public final ParentJobHandler parentRef;
    public final Object state;

    public ScheduledResume(Job scheduler, TaskPipeline job, ParentJobHandler parentRef, Object obj) {
        this.scheduler = scheduler;
        this.job = job;
        this.parentRef = parentRef;
        this.state = obj;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onComplete(Throwable th) {
        ParentJobHandler parentJobHandler = this.parentRef;
        ParentJobHandler nextChild = Job.nextChild(parentJobHandler);
        Job job = this.scheduler;
        TaskPipeline job2 = this.job;
        Object obj = this.state;
        if (nextChild == null || !job.tryWaitForChild(job2, nextChild, obj)) {
            // Reached only when the first lookup found no child or tryWaitForChild declined it.
            job2.handlers.add(new ListClosed(2), 2);
            // look once more in case a child was attached meanwhile
            ParentJobHandler retryChild = Job.nextChild(parentJobHandler);
            if (retryChild == null || !job.tryWaitForChild(job2, retryChild, obj)) {
                // Runs only when both lookups fail; afterCompletion receives the state
                // finalizeState builds from the pipeline and the stored state.
                job.afterCompletion(job.finalizeState(job2, obj));
            }
        }
    }
}
