/*
 * Adapts a transform-based flow to a buffered flow: subclasses write values into a FlowCollector
 * in transform, and collect decides how to run it. When capacity is -3 and the merged context
 * equals the caller's, transform runs inline in the caller's coroutine. When only the coroutine
 * interceptor matches, it runs under withContext with the collector wrapped. In every other case
 * the buffered superclass path is used, and produce then feeds the same transform into a producer
 * scope. Each entry point passes COROUTINE_SUSPENDED through and maps any other result to Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

public abstract class FlowTransform extends BufferedFlow {

    public FlowTransform(Flow collector, CoroutineContext coroutineContext, int i, BufferOverflow overflow) {
        super(coroutineContext, i, overflow);
        this.name = collector;
    }

    @Override
    public final Object collect(FlowCollector streamCollector, Continuation continuation) {
        CoroutineContext newContext;
        CoroutineContext callerFrame;
        if (capacity != -3) {
            Object obj = super.collect(streamCollector, continuation);
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            } else {
                return Unit.INSTANCE;
            }
        }
        callerFrame = continuation.getContext();
        Boolean bool = Boolean.FALSE;

        ActionHandler actionHandler = new ActionHandler(28);
        // The fold over this flow's context with ActionHandler(28) yields a Boolean: false merges
        // with plain plus, true merges with combineContexts.
        Object operators$merge = context.fold(bool, actionHandler);

        if (!(Boolean) operators$merge) {
            newContext = callerFrame.plus(context);
        } else {
            newContext = AppIcons.combineContexts(callerFrame, context, false);
        }

        // An unchanged context means no switch is needed, so transform writes straight into the
        // caller's collector.
        if (EqualityUtils.areEqual(newContext, callerFrame)) {
            Object obj = transform(streamCollector, continuation);
            if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj;
            } else {
                return Unit.INSTANCE;
            }
        } else {
            // Same interceptor: switch context directly instead of going through a channel
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            if (EqualityUtils.areEqual(newContext.get(interceptorKey), callerFrame.get(interceptorKey))) {
                CoroutineContext currentContext = continuation.getContext();
                // SuspendDelegate and SendingCollector collectors are passed on unchanged; any
                // other collector is wrapped in UndispatchedCollector with the caller's context.
                if (!(streamCollector instanceof SuspendDelegate) && !(streamCollector instanceof SendingCollector)) {
                    streamCollector = new UndispatchedCollector(streamCollector, currentContext);
                }

                CoroutineStep transformation = new CoroutineStep(this, (Continuation) null, 20);
                Object obj = StackTraceHolder.withContext(
                        newContext, streamCollector, ThreadContextUtils.createContext(newContext), transformation, continuation
                );

                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                } else {
                    return Unit.INSTANCE;
                }
            } else {
                // A different interceptor cannot be handled by an in-place context switch, so
                // collection falls back to the buffered path.
                Object obj = super.collect(streamCollector, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                } else {
                    return Unit.INSTANCE;
                }
            }
        }

    }

    @Override
    public final Object produce(ProducerScope scope, Continuation continuation) {
        // On the buffered path, transform writes into a SuspendDelegate around the producer scope.
        Object obj = transform(new SuspendDelegate(scope), continuation);

        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * Implementations emit into the given collector and may suspend; callers in this class reduce
     * the result to Unit or COROUTINE_SUSPENDED.
     */
    public abstract Object transform(FlowCollector streamCollector, Continuation continuation);

    @Override
    public final String toString() {
        return (Object) name + " -> " + super.toString();
    }

    public final Flow name;

}
