// Stand-in for RxJava 2's AtomicThrowable under the shrunk name ConcatMapObserver makes it by (the errors of its
// half-serialized downstream): hands on to an io.reactivex AtomicThrowable, which is final.
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

public final class jo {
    private final AtomicThrowable error = new AtomicThrowable();

    public boolean addThrowable(Throwable throwable) {
        return error.addThrowable(throwable);
    }

    public Throwable terminate() {
        return error.terminate();
    }
}
