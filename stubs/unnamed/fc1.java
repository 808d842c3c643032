// Stand-in for the shrunk helper class fc1; K is kotlin.ResultKt.throwOnFailure.
package unnamed;

import kotlin.ResultKt;

public final class fc1 {
    private fc1() {
    }

    /** Rethrows the exception when result is a failed Result; does nothing otherwise. */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
