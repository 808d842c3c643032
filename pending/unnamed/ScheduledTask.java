package unnamed;

/**
 * Delayed task that hands the request to the dispatcher when it runs.
 */
public final class ScheduledTask extends DelayedTask {
    public final Dispatcher dispatcher;
    public final Request request;

    public ScheduledTask(Request request, long wait, Dispatcher dispatcher) {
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
