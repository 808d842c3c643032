// Stand-in for RxJava 2 internals (see the class comment); package-private in the served jar.
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for RxJava 2's ObservableWindowBoundary.WindowBoundaryInnerObserver (package-private
 * there): the boundary subscription of a WindowSplitObserver. No file shows more than its
 * constructor and dispose, so it only holds the boundary's Disposable and disposes it.
 */
public final class BoundaryObserver extends AtomicReference<Disposable> {
    public final WindowSplitObserver parent;

    public BoundaryObserver(WindowSplitObserver parent) {
        this.parent = parent;
    }

    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
