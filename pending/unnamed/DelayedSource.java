/*
 * Picks how to wrap an upstream source by mode. Mode 0 casts the holder's scheduler to Scheduler2,
 * null-checks it and the seconds unit, builds a ModeSubscription and transforms it with
 * IndexedFunction(11); every other mode wraps the source with an IndexedCallback pointing back to
 * this object.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedSource implements SourceTransformer {
    public final int mode;
    public final SourceHolder upstream;

    public DelayedSource(SourceHolder delegate, int n) {
        this.mode = n;
        this.upstream = delegate;
    }

    @Override
    public final SubscriptionSetup apply(UpstreamSource upstreamSource) {
        switch (this.mode) {
            case 0:
                Scheduler2 scheduler = (Scheduler2) this.upstream.scheduler;
                ColorFactory.requireNonNull(TimeUnit.SECONDS, "unit is null");
                ColorFactory.requireNonNull(scheduler, "scheduler is null");
                return new ModeSubscription(upstreamSource, scheduler, 0).transform(new IndexedFunction(11));
            default:
                return new WrappedSource(upstreamSource, new IndexedCallback(6, this), 1);
        }
    }
}
