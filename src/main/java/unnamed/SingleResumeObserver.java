/*
 * Observer that passes completion downstream and, on the first error, asks mapper for a fallback
 * source and subscribes itself to it, so the fallback's events reach the same downstream. The
 * object is itself the AtomicReference holding the current Disposable: onNext(Disposable) replaces
 * it through DisposableHelper, and dispose and isDisposed act on it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleResumeObserver extends AtomicReference implements StreamObserver, Disposable {
    public final StreamObserver downstream;
    public final Function mapper;
    public boolean done;

    public SingleResumeObserver(StreamObserver actual, Function errorMapper) {
        super();
        this.downstream = actual;
        this.mapper = errorMapper;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onNext(Disposable d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(((Disposable) this.get()));
    }

    @Override
    public final void onError(Throwable error) {
        // Once a fallback has been requested, any later error goes straight downstream, so the
        // mapper runs at most once.
        if (this.done) {
            this.downstream.onError(error);
            return;
        }
        this.done = true;
        DensityUtil fallback;
        try {
            fallback = (DensityUtil) this.mapper.apply(error);
        }
        catch (Throwable mapperError) {
            // The mapper's error goes to throwIfFatal first; if that returns, downstream gets a
            // CompositeException of the original and mapper errors, and no fallback is subscribed.
            Alignments.throwIfFatal(mapperError);
            this.downstream.onError(new CompositeException(error, mapperError));
            return;
        }
        // The mapped value must be a DensityUtil; subscribing this observer to it routes the
        // fallback's events through the same methods.
        fallback.subscribe(this);
    }
}
