/*
 * Cancellation exception that carries an integer code supplied by whoever throws it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    public final int cancelCode;

    public TaskCancelledException(int cancelCode) {
        this.cancelCode = cancelCode;
    }
}
