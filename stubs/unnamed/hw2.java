// Stand-in for kotlinx.coroutines' internal SafeCollector (the collector a flow { } block emits to) under its shrunk name: j is the collecting context, l emits, s releases.
package unnamed;

import kotlinx.coroutines.JobKt;

public final class hw2 implements iu0 {
    private final iu0 collector;

    public final ag0 j;

    public hw2(iu0 collector, ag0 collectContext) {
        this.collector = collector;
        this.j = collectContext;
    }

    /** Emits downstream in the emitting frame, after the cancellation check that SafeCollector makes on each emit. */
    @Override
    public Object l(Object value, af0 continuation) {
        JobKt.ensureActive(continuation.getContext());
        return collector.l(value, continuation);
    }

    /** SafeCollector's releaseIntercepted: this collector never takes an intercepted frame, so there is nothing to release. */
    public void s() {
    }
}
