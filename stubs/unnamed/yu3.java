// Stand-in for RxJava 2's Functions under this name: u is the error consumer used where a caller
// gives none (ON_ERROR_MISSING).
package unnamed;

import io.reactivex.internal.functions.Functions;

public final class yu3 {
    public static final ce0 u = error -> Functions.ON_ERROR_MISSING.accept((Throwable) error);

    private yu3() {
    }
}
