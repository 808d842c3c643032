/*
 * Holds a Throwable and returns it, without throwing it, from both call() and apply(), ignoring
 * apply's argument.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class FailedResult implements Callable, Function {
    public final Object failure;

    public FailedResult(Throwable th) {
        this.failure = th;
    }

    @Override
    public final Object apply(Object obj) {
        return this.failure;
    }

    @Override
    public final Object call() {
        return this.failure;
    }
}
