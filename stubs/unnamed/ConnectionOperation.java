// Stand-in for RxAndroidBle 2's QueueOperation, the base of the operations that its connection queue runs one at
// a time: protectedRun (given the queue's semaphore) and provideException, which Renderer's kind 11 (the
// operation's ObservableOnSubscribe) calls. Nothing in the build extends it yet.
package unnamed;

import android.os.DeadObjectException;

import io.reactivex.ObservableEmitter;

/**
 * Only these two abstract methods are here, not QueueOperation's run or its priority members.
 */
public abstract class ConnectionOperation {
    /** Runs the operation, sending its results to emitter and releasing semaphore when done. */
    public abstract void protectedRun(ObservableEmitter emitter, Object semaphore) throws Throwable;

    /** The error to send when the Bluetooth stack died under the operation. */
    public abstract Throwable provideException(DeadObjectException e);
}
