/*
 * A Runnable that calls its action's a() each time it runs, and it does so for every kind.
 */
package unnamed;

/**
 * A runnable posted with a delay: LogForwarder.scheduleDelayed posts one (kind 3) on the recording
 * controller's handler, and it runs the action it was given. No file shows another kind's body, so
 * every kind runs the action.
 */
public final class DelayedTask implements Runnable {
    public final hz0 action;
    public final int kind;

    public DelayedTask(hz0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is stored but never branched on, so every instance behaves the same way.
        this.action.a();
    }
}
