/*
 * Ties an observer to a registry as a one-shot disposable, with the inherited boolean serving as
 * the disposed flag.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicDisposable extends AtomicBoolean implements Disposable {
    public final Observer source;
    public final Registry owner;

    public AtomicDisposable(Observer downstream, Registry registry) {
        this.source = downstream;
        this.owner = registry;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call unregister, so repeated or racing calls
        // reach the registry once.
        if (compareAndSet(false, true)) {
            this.owner.unregister(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }
}
