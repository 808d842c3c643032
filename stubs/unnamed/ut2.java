// Stand-in for kotlin.Result.Failure (final and internal in kotlin-stdlib): the failed outcome of a Result, holding its exception.
package unnamed;

import java.io.Serializable;

public final class ut2 implements Serializable {
    /**
     * Two of these compare by identity here; kotlin's Result.Failure compares them by exception.
     */
    public final Throwable exception;

    public ut2(Throwable exception) {
        this.exception = exception;
    }
}
