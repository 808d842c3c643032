/*
 * Drops each value that equals the one just before it and passes the rest on. This happens both
 * when values are pushed through onNext and when they are pulled through poll; last and hasValue
 * hold the comparison state for both paths.
 */
package unnamed;

public final class DistinctUntilChangedSubscriber extends BasicSubscriber {
    public Object last;
    public boolean hasValue;

    @Override
    public final void onNext(Object value) {
        if (!this.done) {
            // A nonzero sourceMode means values are filtered in poll instead, so onNext only
            // forwards the signal without comparing.
            if (this.sourceMode != 0) {
                this.downstream.onNext(value);
                return;
            }
            try {
                if (this.hasValue) {
                    // last is updated even on a match, so the sequence 1, 1, 2, 2 lets only 1 and
                    // 2 through.
                    boolean isEqual = ColorFactory.areEqual(this.last, value);
                    this.last = value;
                    if (isEqual) {
                        return;
                    }
                } else {
                    this.hasValue = true;
                    this.last = value;
                }
            } catch (Throwable th) {
                Alignments.rethrowFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(value);
        }
    }

    @Override
    public final Object poll() {
        boolean isEqual;
        Object value;
        do {
            value = this.queue.poll();
            if (value == null) {
                return null;
            }
            // The first value always passes; after that the loop runs until a value differs from
            // the previous one or the queue is empty.
            if (!this.hasValue) {
                this.hasValue = true;
                this.last = value;
                return value;
            }
            isEqual = ColorFactory.areEqual(this.last, value);
            this.last = value;
        } while (isEqual);
        return value;
    }

    public DistinctUntilChangedSubscriber(io.reactivex.Observer observer) {
        super(observer);
    }
}
