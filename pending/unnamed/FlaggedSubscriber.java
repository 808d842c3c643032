/*
 * Wraps a stream source so that each subscriber reaches it through a FlagObserver carrying the
 * boolean fixed at construction.
 */
package unnamed;

public final class FlaggedSubscriber extends SourcedObservable {
    public final boolean flag;

    public FlaggedSubscriber(StreamSource source, boolean z) {
        super(source);
        this.flag = z;
    }

    @Override
    public final void subscribeActual(Downstream downstream) {
        FlagObserver observer = new FlagObserver(downstream, this.flag);
        source.subscribe(observer);
    }
}
