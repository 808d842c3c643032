// Stand-in for the block that kotlinx.coroutines' ChannelFlowTransformLatest launches for each value, { collector.transform(value) }: a suspend lambda on the scope.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ScopedFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ChannelFlowTransformLatest flow;

    private final FlowCollector collector;

    private final Object value;

    private int label;

    public ScopedFlowBlock(ChannelFlowTransformLatest flow, FlowCollector collector, Object value, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
        this.value = value;
    }

    @Override
    public Continuation<Unit> create(Object receiver, Continuation<?> completion) {
        return (Continuation) new ScopedFlowBlock(flow, collector, value, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ScopedFlowBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (flow.transform.invoke(collector, value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
