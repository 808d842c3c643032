// Stand-in for kotlinx.coroutines' internal SafeCollector (the collector a flow { } block emits to) under its shrunk name: a frame (bf0) and a collector (iu0); j is the collecting context; s (bf0's) releases the intercepted frame.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobKt;

public final class hw2 extends bf0 implements iu0 {
    private final iu0 collector;

    public final CoroutineContext j;

    /** The context of the last emit, which downstream sees as this frame's context. */
    private CoroutineContext lastEmissionContext;

    /** The emitter's frame while downstream is suspended in an emit. */
    private af0 completion;

    public hw2(iu0 collector, CoroutineContext collectContext) {
        super(null);
        this.collector = collector;
        this.j = collectContext;
    }

    @Override
    public CoroutineContext getContext() {
        return lastEmissionContext != null ? lastEmissionContext : EmptyCoroutineContext.INSTANCE;
    }

    /** Emits downstream with this frame as the continuation, after the cancellation check that SafeCollector makes on each emit. */
    @Override
    public Object l(Object value, af0 continuation) {
        CoroutineContext emitContext = continuation.getContext();
        // Only cancellation is checked here, while SafeCollector also throws when an emit comes
        // from a context that breaks the flow's context rule.
        JobKt.ensureActive(emitContext);
        lastEmissionContext = emitContext;
        completion = continuation;
        Object result = collector.l(value, this);
        if (result != lg0.COROUTINE_SUSPENDED) {
            completion = null;
        }
        return result;
    }

    /** Downstream resumed this frame: the emitter's frame goes on with the same result. */
    @Override
    public Object r(Object result) {
        af0 emitter = completion;
        if (emitter != null) {
            emitter.resumeWith(result);
        }
        return lg0.COROUTINE_SUSPENDED;
    }
}
