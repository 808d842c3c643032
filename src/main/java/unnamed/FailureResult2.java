/*
 * Failed Operation.State that carries its cause. A cause with message "x" prints as FAILURE (x).
 */
package unnamed;

import androidx.work.Operation;

public final class FailureResult2 extends Operation.State {
    public final Throwable cause;

    public FailureResult2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
