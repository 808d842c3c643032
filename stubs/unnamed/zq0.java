// Stand-in for RxJava 2's EmptyDisposable under this name: c() error (hands an error to an
// observer that has no upstream).
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class zq0 {
    private zq0() {
    }

    public static void c(Throwable error, Observer<?> observer) {
        EmptyDisposable.error(error, observer);
    }
}
