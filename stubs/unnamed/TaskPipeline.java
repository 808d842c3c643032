// Stand-in for kotlinx.coroutines' JobSupport.Finishing state (the copy's names): handlers is the job's node list.
package unnamed;

public final class TaskPipeline {
    public final HandlerList handlers;

    public TaskPipeline(HandlerList handlers) {
        this.handlers = handlers;
    }
}
