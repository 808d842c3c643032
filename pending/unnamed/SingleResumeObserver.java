package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that, on the first error, switches to a fallback source obtained from mapper. The
 * AtomicReference holds the current upstream disposable.
 */
public final class SingleResumeObserver extends AtomicReference implements CompletionObserver, Releasable {
    public final CompletionObserver downstream;
    public final Mapper mapper;
    public boolean done;

    public SingleResumeObserver(CompletionObserver actual, Mapper errorMapper) {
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
        DisposalHelper.dispose(this);
    }

    @Override
    public final void onSubscribe(Releasable d) {
        DisposalHelper.set(this, d);
    }

    @Override
    public final boolean isDisposed() {
        return DisposalHelper.isDisposed(((Releasable) this.get()));
    }

    @Override
    public final void onError(Throwable error) {
        // A second error, coming from the fallback itself, goes straight downstream, so the mapper
        // runs at most once.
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
            Alignments.throwIfFatal(mapperError);
            this.downstream.onError(new WrappedException(error, mapperError));
            return;
        }
        // This observer re-subscribes itself to the fallback, so onSubscribe replaces the old
        // upstream in the reference.
        fallback.subscribe(this);
    }
}
