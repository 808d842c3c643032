// Unidentified: a merged, kind-dispatched task class that only CacheCommandRunner's op 2 builds (WorkTask(processor, 3),
// submitted to the card recording controller when its session runtime changes); nothing constructs op 2 and no line
// shows what kind 3 does, so running it throws.
package unnamed;

public final class WorkTask implements Runnable {
    public final RecordingProcessor owner;
    public final int kind;

    public WorkTask(RecordingProcessor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("unidentified");
    }
}
