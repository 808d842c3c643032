/*
 * A statechart transition function that reacts to a reset event by choosing three parallel
 * targets. The link goes to connected when the reset is forced and to disconnected otherwise, the
 * recorder goes to unknown, and the command goes to none.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.EventAndArgument;
import ru.nsk.kstatemachine.transition.TransitionDirectionKt;

/**
 * The card recorder statechart's "connection changes invalidate observations and commands"
 * direction (CardOptions, kind 6): a reset takes the link to connected when forced (the card linked
 * anew), else to disconnected, and forgets what was known of the recorder and any command.
 */
public final class SuspendTaskLambda implements Function2<Object, Object, Object> {
    public final IState connected;
    public final IState disconnected;
    public final IState unknown;
    public final IState none;
    public final int kind;

    public SuspendTaskLambda(IState connected, IState disconnected, IState unknown, IState none, Continuation completion, int kind) {
        this.connected = connected;
        this.disconnected = disconnected;
        this.unknown = unknown;
        this.none = none;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object envelope, Object continuation) {
        EventAndArgument reset = (EventAndArgument) envelope;
        // The event must be a ResetCommand. Only its forced flag changes the outcome; the recorder
        // and command targets are the same for every reset.
        IState link = ((ResetCommand) reset.getEvent()).forced ? connected : disconnected;
        return TransitionDirectionKt.targetParallelStates(reset, link, unknown, new IState[]{none}, (Continuation) continuation);
    }
}
