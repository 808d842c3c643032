/*
 * Runs one of two dispatches chosen by kind, with first and second as that kind's inputs. Kind 5
 * takes first as a list of Consumers and second as a StateHolder2, and gives each consumer the
 * holder's currentValue. Kind 10 hands second to first's accept. Any other kind throws.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * A runnable of several merged kinds over two arguments. Kind 5 is StateHolder2's dispatch (WorkManager's
 * ConstraintTracker): each listener of the snapshot gets the holder's current value, read when this runs. The
 * first commit adds no listener anywhere; they are taken as Consumers of the value.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 10: AndroidX core's RequestExecutor reply, handing the supplier's value to its consumer. */
    public DispatchRunnable(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                StateHolder2 holder = (StateHolder2) this.second;
                // currentValue is read again for each listener, so a value changed partway through
                // the loop reaches only the later listeners.
                for (Object listener : (List) this.first) {
                    ((Consumer) listener).accept(holder.currentValue);
                }
                return;
            }
            case 10:
                ((ResultConsumer) this.first).accept(this.second);
                return;
            default:
                // Example: kind 3 fails with "unknown dispatch 3".
                throw new IllegalStateException("unknown dispatch " + this.kind);
        }
    }
}
