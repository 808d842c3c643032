/*
 * Holds a task that runs at most once, on dispose. Kind 0 holds an Action whose errors are wrapped
 * and rethrown; any other kind holds a plain Runnable. A null stored value means disposed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Object> implements Disposable {
    public final int kind;

    // Constructor
    public RunnableDisposable(int i, Object value) {
        super(value);
        this.kind = i;
    }

    @Override
    public final void dispose() {
        Object runnable;
        // getAndSet(null) lets only one of several racing callers take the task; the first get
        // skips the swap when it is already disposed.
        if (get() != null && (runnable = getAndSet(null)) != null) {
            switch (this.kind) {
                case 0:
                    Action task = (Action) runnable;
                    try {
                        task.run();
                        return;
                    } catch (Throwable th) {
                        throw ExceptionHelper.wrapOrThrow(th);
                    }
                default:
                    ((Runnable) runnable).run();
                    return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 has its own text; other kinds use AtomicReference's text of the held
                // value.
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
            default:
                return super.toString();
        }
    }
}
