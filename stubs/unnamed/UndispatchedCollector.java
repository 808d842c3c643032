// Stand-in for kotlinx.coroutines' internal UndispatchedContextCollector: emits downstream in the collector's own context without dispatching (hands on to ChannelFlowKt.withContextUndispatched).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UndispatchedCollector implements FlowCollector {
    private final CoroutineContext emitContext;

    private final Object countOrElement;

    private final Function2 emitRef;

    public UndispatchedCollector(FlowCollector downstream, CoroutineContext emitContext) {
        this.emitContext = emitContext;
        this.countOrElement = ThreadContextKt.threadContextElements(emitContext);
        this.emitRef = (value, continuation) -> downstream.emit(value, (Continuation) continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(emitContext, value, countOrElement, emitRef, continuation);
    }
}
