/*
 * Computes where the card recorder statechart goes on an event, using the controller's current
 * snapshot rather than the event's data; the one exception is the query token. Both kinds look up
 * the outstanding command's state in the commands map by snapshot.command. Each returns either
 * stay or a three-part parallel target: link, recorder, command. What first, second and third mean
 * differs by kind, as invoke shows.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.transition.EventAndArgument;
import ru.nsk.kstatemachine.transition.TransitionDirectionKt;

/**
 * Two of the card recorder statechart's directions (CardOptions' eight-argument "RecordingCoroutine",
 * named apart from the Kotlin RecordingCoroutine class). Kind 2, "observation or command expires"
 * (nodes: connected, disconnected, unknown, none, command map): when the status or the command
 * deadline passed, the recorder becomes unknown, and the command none when its own deadline passed;
 * else it stays. Kind 3, "accept qualified device observation" (nodes: knowledge map, connected,
 * disconnected, none, command map): the recorder goes to what the controller now knows; an
 * unsolicited report confirms the outstanding command (none), a query's reply keeps it.
 */
public final class StateDirection implements Function2<Object, Object, Object> {
    public final RecordingStateMachine controller;
    public final Object first;
    public final Object second;
    public final Object third;
    public final IState none;
    public final Map commands;
    public final int kind;

    public StateDirection(RecordingStateMachine controller, Object first, Object second, Object third, IState none, Map commands, Continuation completion, int kind) {
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.third = third;
        this.none = none;
        this.commands = commands;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object envelope, Object continuation) {
        EventAndArgument event = (EventAndArgument) envelope;
        RecordingStateMachine machine = controller;
        // The lookup runs for both kinds, before kind is checked. Map.get gives null when the
        // command has no entry.
        IState current = (IState) commands.get(machine.snapshot.command);
        if (kind == 2) {
            // Either flag is enough to move. With reachedTimeout true and deadlinePassed false the
            // transition still happens, but the current command state is kept, since only
            // deadlinePassed picks none.
            if (!machine.reachedTimeout && !machine.deadlinePassed) {
                return TransitionDirectionKt.stay();
            }
            IState link = machine.snapshot.connected ? (IState) first : (IState) second;
            return TransitionDirectionKt.targetParallelStates(event, link, (IState) third, new IState[]{machine.deadlinePassed ? none : current}, (Continuation) continuation);
        }
        // Every kind other than 2 takes this path. Here first is the knowledge map, and second and
        // third are the connected and disconnected links.
        IState link = machine.snapshot.connected ? (IState) second : (IState) third;
        IState knowledge = (IState) ((Map) first).get(machine.recordingState);
        // The event must be a QueryCommand, or this cast throws. A null token gives none; any
        // token keeps the current command.
        IState command = ((QueryCommand) event.getEvent()).token == null ? none : current;
        return TransitionDirectionKt.targetParallelStates(event, link, knowledge, new IState[]{command}, (Continuation) continuation);
    }
}
