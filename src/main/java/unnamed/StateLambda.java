/*
 * Builds the forget-identity transition target. Whatever the event carries, invoke sends the three
 * parallel regions to the three states held in the fields. Those states are fixed at construction,
 * so each instance always yields the same target.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.EventAndArgument;
import ru.nsk.kstatemachine.transition.TransitionDirectionKt;

/**
 * The card recorder statechart's "forget control identity" direction (CardOptions, kind 5): the
 * link goes to disconnected, the recorder to unknown and the command to none.
 */
public final class StateLambda implements Function2<Object, Object, Object> {
    public final IState disconnected;
    public final IState unknown;
    public final IState none;
    public final int kind;

    public StateLambda(IState disconnected, IState unknown, IState none, Continuation completion, int kind) {
        this.disconnected = disconnected;
        this.unknown = unknown;
        this.none = none;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object envelope, Object continuation) {
        // The event is only passed through to targetParallelStates; its payload is not read.
        return TransitionDirectionKt.targetParallelStates((EventAndArgument) envelope, disconnected, unknown, new IState[]{none}, (Continuation) continuation);
    }
}
