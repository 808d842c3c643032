// Stand-in for RxJava 2's Exceptions under this name: Z() throwIfFatal.
package unnamed;

import io.reactivex.exceptions.Exceptions;

public final class lc {
    private lc() {
    }

    public static void Z(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
