package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.EventAndArgument;
import ru.nsk.kstatemachine.transition.TransitionDirectionKt;

/**
 * Two of the card recorder statechart's directions (CardOptions), kept link as the controller's
 * snapshot shows it and the recorder unknown: kind 2, "failed operation awaits reconciliation"
 * (the command goes to none, given as commands); kind 3, "hardware supersedes outstanding
 * control" (the command goes to the one the card took, commands being the command map).
 */
public final class SuspendLambdaTask implements Function2<Object, Object, Object> {
    public final RecordingStateMachine controller;
    public final IState connected;
    public final IState disconnected;
    public final IState unknown;
    public final Object commands;
    public final int kind;

    public SuspendLambdaTask(RecordingStateMachine controller, IState connected, IState disconnected, IState unknown, Object commands, Continuation completion, int kind) {
        this.controller = controller;
        this.connected = connected;
        this.disconnected = disconnected;
        this.unknown = unknown;
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object envelope, Object continuation) {
        EventAndArgument event = (EventAndArgument) envelope;
        IState link = controller.snapshot.connected ? connected : disconnected;
        IState command = kind == 3 ? (IState) ((Map) commands).get(((StopCommand) event.getEvent()).command) : (IState) commands;
        return TransitionDirectionKt.targetParallelStates(event, link, unknown, new IState[]{command}, (Continuation) continuation);
    }
}
