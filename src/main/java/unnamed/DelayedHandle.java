/*
 * A disposable handle that pairs a RecordingProcessor with a Runnable; disposing it removes that
 * Runnable from the processor's handler.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

/**
 * The handle LogForwarder.scheduleDelayed returns for a delayed post (kind 0): it keeps the
 * recording controller and the posted task together, and disposing it takes the task off the
 * controller's handler, so a post that hasn't run yet is cancelled.
 */
public final class DelayedHandle implements DisposableHandle {
    public final int kind;
    public final RecordingProcessor owner;
    public final Runnable task;

    public DelayedHandle(int kind, RecordingProcessor owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // Removal matches the task object itself, so this handle must hold the same Runnable
        // instance that was posted; kind plays no part in it.
        this.owner.handler.removeCallbacks(this.task);
    }
}
