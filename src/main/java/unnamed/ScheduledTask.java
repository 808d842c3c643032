/*
 * Delayed event-loop task that, when run, hands the stored event loop to the dispatcher's
 * dispatch. The wait value goes unchanged to DelayedTask, and toString appends the dispatcher to
 * the base description.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ScheduledTask extends EventLoopImplBase.DelayedTask {
    public final LoopResume dispatcher;
    public final EventLoopImplBase request;

    public ScheduledTask(EventLoopImplBase request, long wait, LoopResume dispatcher) {
        super(wait);
        this.request = request;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.request);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
