/*
 * Applies either a filter (kind 0) or a mapper (any other kind) to values moving from an upstream
 * source to a downstream consumer. It does this both when values are pushed through onNext and
 * when they are pulled through poll. With sourceMode 0, onNext runs the function on each value
 * itself. With any other sourceMode, onNext forwards null, and items are taken through poll, which
 * reads the shared queue and applies the same function. A function failure in onNext disposes
 * upstream and goes to onError; in poll it propagates to the caller.
 */
package unnamed;

public final class FilterMapSubscriber extends FuseableObserverBase {
    public final int kind;
    public final Object function;

    public FilterMapSubscriber(Downstream downstream, Object function, int kind) {
        super(downstream);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onNext(Object value) {
        int kind = this.kind;
        Object function = this.function;
        Downstream downstream = this.downstream;
        switch (kind) {
            case 0:
                // With sourceMode 0 the value is tested here; otherwise null is forwarded and the
                // predicate is applied later in poll.
                if (this.sourceMode == 0) {
                    try {
                        if (!((FilterPredicate) function).test(value)) {
                            return;
                        }
                    } catch (Throwable th) {
                        // Fatal throwables are rethrown first; for any other failure upstream is
                        // disposed before onError delivers the error downstream.
                        Alignments.rethrowFatal(th);
                        this.upstream.dispose();
                        onError(th);
                        return;
                    }
                    downstream.onNext(value);
                } else {
                    downstream.onNext(null);
                }
                return;
            default:
                // Once done is set, further values are dropped without calling the mapper.
                if (!this.done) {
                    if (this.sourceMode != 0) {
                        downstream.onNext(null);
                    } else {
                        Object mapped;
                        try {
                            mapped = ((MapperFunction) function).apply(value);
                            // A null mapper result is turned into an error, so in push mode
                            // downstream receives only non-null mapped values.
                            ObjectsUtil.requireNonNull(mapped, "The mapper function returned a null value.");
                        } catch (Throwable th2) {
                            Alignments.rethrowFatal(th2);
                            this.upstream.dispose();
                            onError(th2);
                            return;
                        }
                        downstream.onNext(mapped);
                    }
                }
                return;
        }
    }

    @Override
    public final Object poll() {
        int kind = this.kind;
        Object function = this.function;
        switch (kind) {
            case 0: {
                Object polled;
                // Skip queued items until one passes the filter
                do {
                    polled = this.queue.poll();
                } while (polled != null && !((FilterPredicate) function).test(polled));
                // Returns null only when the queue runs dry; e.g. queue [1, 2, 3] with an "is
                // even" predicate discards 1 and returns 2, leaving 3 for the next poll.
                return polled;
            }
            default: {
                Object polled = this.queue.poll();
                Object mapped;
                // An empty queue yields null without calling the mapper, while a null from the
                // mapper throws, so null from poll always means nothing was available.
                if (polled != null) {
                    mapped = ((MapperFunction) function).apply(polled);
                    ObjectsUtil.requireNonNull(mapped, "The mapper function returned a null value.");
                } else {
                    mapped = null;
                }
                return mapped;
            }
        }
    }
}
