// Stand-in for the shrunk holder of kotlin.Result's exceptionOrNull (a), for ut2 and the real Result.Failure alike.
package unnamed;

import kotlin.Result;

public final class vt2 {
    private vt2() {
    }

    /** The exception of a failed result, or null when the result is a value. */
    public static Throwable a(Object result) {
        if (result instanceof ut2) {
            return ((ut2) result).exception;
        }
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
