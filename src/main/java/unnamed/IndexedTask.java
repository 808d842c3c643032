/*
 * Packs one event delivery to a KStateMachine machine as a suspend body, so the caller's coroutine
 * code can run it and get processEvent's result back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import ru.nsk.kstatemachine.event.Event;
import ru.nsk.kstatemachine.statemachine.StateMachine;

/**
 * The card recorder statechart's step (kind 10): hands the event on to KStateMachine's
 * processEvent, run blocking by the machine's coroutine abstraction (RecordingStateMachine).
 */
public final class IndexedTask implements Function1<Continuation<Object>, Object> {
    public final StateMachine machine;
    public final Object event;
    public final int kind;

    public IndexedTask(StateMachine machine, Object event, Continuation completion, int kind) {
        this.machine = machine;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        // The event must be a KStateMachine Event or the cast throws; null is the argument sent
        // along with it.
        return machine.processEvent((Event) event, null, continuation);
    }
}
