package unnamed;

public final class StartRecordingContinuation extends SuspendFrame {
    public Object first;
    public Object result;
    public int label;
    public final GuardedRecordingSource owner;

    public StartRecordingContinuation(GuardedRecordingSource owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of label before re-entering
        // startWithForegroundService with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startWithForegroundService(this);
    }
}
