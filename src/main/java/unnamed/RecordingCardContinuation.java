/*
 * Builds and starts the card statechart when invoked, and returns the machine directly without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.nsk.kstatemachine.state.ChildMode;
import ru.nsk.kstatemachine.statemachine.StateMachineKt;

/**
 * The card recorder statechart's creation (kind 2, RecordingStateMachine's constructor): the
 * "recording-card" machine (the key of pending presentRecordingCard), with its children in the
 * given mode, started at once, its graph built by the options (CardOptions). It hands on to
 * KStateMachine's standard-library machine, which runs its steps blocking on the caller's thread.
 */
public final class RecordingCardContinuation implements Function1<Continuation<Object>, Object> {
    public final CardSession session;
    public final ChildMode owner;
    public final CardLayout layout;
    /**
     * A raw Function2 that the library calls to build the machine's states and transitions.
     */
    public final Function2 options;
    public final int kind;

    public RecordingCardContinuation(CardSession session, ChildMode owner, CardLayout layout, Function2 options, Continuation completion, int kind) {
        this.session = session;
        this.owner = owner;
        this.layout = layout;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        // The fixed name means every machine built here is called recording-card;
        // layout.arguments() supplies the creation arguments, and true starts the machine at once.
        return StateMachineKt.createStdLibStateMachine("recording-card", owner, true, layout.arguments(), options);
    }
}
