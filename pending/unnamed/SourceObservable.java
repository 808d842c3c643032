package unnamed;

/**
 * Kind 0 signals a stored error, kind 1 runs a task, any other kind subscribes to a deferred
 * source.
 */
public final class SourceObservable extends CompletionSource {
    public final int kind; public final Object source;
    public SourceObservable(int kind, Object source) { this.kind = kind; this.source = source; }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        switch (kind) {
            case 0: {  // error
                CompletionError t = (CompletionError) source;
                observer.onSubscribe(EmptyHandle.INSTANCE);
                observer.onError(t);
                return;
            }
            case 1: { // action
                ActionDisposable d = new ActionDisposable(1, CompletionSource.NO_OP_ACTION);
                observer.onSubscribe(d);
                try {
                    ((Task) source).run();
                } catch (Throwable e) {
                    // Fatal throwables are rethrown; others go to the observer unless it has
                    // disposed, and are then only reported.
                    CoroutineHelpers.throwIfFatal(e);
                    if (!d.isDisposed()) { observer.onError(e); } else { ErrorReporter.report(e); }
                    return;
                }
                // Completion is not delivered after disposal.
                if (!d.isDisposed()) observer.onComplete();
                return;
            }
            default: ((DeferredSource) source).subscribe(new RecorderAdapter(19, this, observer));
        }
    }
}
