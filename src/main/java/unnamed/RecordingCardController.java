/*
 * Passes card recording commands through one statechart engine and mirrors its snapshot into a
 * StateFlow. request runs a command through the engine. For STOP, it hands back a ProcessingState
 * that settle or releaseRequest completes later. settle feeds the card's observed state back and
 * falls back to a fresh query when the engine rejects it. Link changes and forgetting the card
 * reset the engine. Every engine step runs under stateLock and ends with publishState, so
 * controlState follows the last step.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The card recorder's controller (RecordingProcessor.cardController): it puts the card's start,
 * pause, resume and stop through the engine, the first commit's RecordingStateMachine (the
 * KStateMachine statechart CardOptions builds), keeps the stop the user confirmed
 * (pendingStopCompletion, at lastKnownRevision) until the card answered, and publishes the
 * engine's state. RecordControlTask runs its steps under stateLock. The statechart takes events
 * only from the thread that built it: its callers keep to one thread (CardRuntime's control thread).
 */
public final class RecordingCardController {
    /**
     * Guards the pending fields and every engine step; getEngine locks on the controller itself
     * instead.
     */
    public final Object stateLock = new Object();
    /** The stop waiting to be sent, and the engine revision it was confirmed at. */
    public ProcessingState pendingStopCompletion = null;
    /**
     * Set together with pendingStopCompletion and cleared together with it in releaseRequest.
     */
    public Long lastKnownRevision = null;
    /** The finish waiting on the status request (ticket, the statechart's query token). */
    public ProcessingState pendingFinish = null;
    public QueryToken ticket = null;
    /** The engine's state as last published. */
    public final MutableStateFlow<ControlSnapshot> controlState = StateFlowKt.MutableStateFlow(null);
    /**
     * Built by getEngine on first use and never replaced afterwards.
     */
    private RecordingStateMachine engine;

    /**
     * The engine, built on first use for a connected card known idle (chosen: no line shows the
     * state it starts from; the card's observed state corrects it); its owner thread is the one that
     * asked first.
     */
    public final synchronized RecordingStateMachine getEngine() {
        if (engine == null) {
            engine = new RecordingStateMachine(RecordingState.IDLE, true);
        }
        return engine;
    }

    public final void publishState() {
        // controlState holds null until the first publish; as a StateFlow, it drops a value equal
        // to the current one.
        controlState.setValue(getEngine().snapshot);
    }

    /**
     * Puts a command to the card through the engine (refused while another is outstanding or when
     * the recorder's known state doesn't take it). A STOP is kept as the pending stop, confirmed at
     * the engine's revision, and returned for RecordControlTask to send; other commands return null.
     */
    public final ProcessingState request(CommandType command) {
        synchronized (stateLock) {
            // When the engine refuses, the caller gets an IllegalStateException with a busy-card
            // message, and nothing is published.
            if (!getEngine().processEvent(new TransitionCommand(command))) {
                throw new IllegalStateException("录音卡正在执行上一条录音指令，请稍后重试");
            }
            ProcessingState stop = null;
            if (command == CommandType.STOP) {
                stop = new ProcessingState();
                pendingStopCompletion = stop;
                // Taken right after the STOP was accepted, so the revision names the engine state
                // that includes this command.
                lastKnownRevision = Long.valueOf(getEngine().snapshot.revision);
            }
            // Published for every accepted command, STOP or not.
            publishState();
            return stop;
        }
    }

    /**
     * The card answered (or didn't) the command: its recorder state as now known ends the command.
     * When the engine doesn't take it as the command's answer, the operation failed: it awaits
     * reconciliation, and a query of the card's state settles what is known.
     */
    public final void settle(ProcessingState stop, RecordingState observed) {
        synchronized (stateLock) {
            if (stop != null) {
                // The stop is released before the observation goes in, so its waiter completes
                // even if the engine then rejects the answer.
                releaseRequest(stop);
            }
            RecordingStateMachine machine = getEngine();
            // Example: after a STOP the card reports IDLE, and the engine takes it as the answer.
            // If the engine refuses it, the engine is told to expect reconciliation, a query is
            // started, and the same observation is fed with that query's token.
            if (!machine.processEvent(new QueryCommand(null, observed))) {
                machine.processEvent(new ExpectCommand(null, null));
                machine.processEvent(new QueryCommand(machine.startQuery(), observed));
            }
            publishState();
        }
    }

    /** Runs the step while the target is not yet done. */
    public final void checkStateThen(ProcessingState target, Function0 step) {
        // A done target skips the step; otherwise the step runs on the caller's thread.
        if (!target.isDone()) {
            step.invoke();
        }
    }

    /** Releases the pending finish when it is this target. */
    public final void finishRecording(ProcessingState target) {
        synchronized (stateLock) {
            // Compared by identity: a target that was replaced completes nothing.
            if (pendingFinish == target) {
                pendingFinish = null;
                target.complete();
            }
        }
    }

    /** Releases the pending stop when it is this target. */
    public final void releaseRequest(ProcessingState target) {
        synchronized (stateLock) {
            // The same identity rule applies: only the stop now pending completes, and its
            // revision is cleared with it.
            if (pendingStopCompletion == target) {
                pendingStopCompletion = null;
                lastKnownRevision = null;
                target.complete();
            }
        }
    }

    // The card's link changed (connected anew, or lost) or the card was forgotten: the engine's
    // ResetCommand and ClearCommand, fed by CardRuntime on its control thread in the order the SDK
    // reported them. What was known of the recorder and any outstanding command no longer holds.

    /** The card's link came up (a new connection) or went down. */
    public final void linkChanged(boolean connected) {
        synchronized (stateLock) {
            // Fed whether the link came up or went down; true marks a new connection.
            getEngine().processEvent(new ResetCommand(connected));
            publishState();
        }
    }

    /** The card was forgotten (unbound): the engine drops its link and what it knew. */
    public final void forget() {
        synchronized (stateLock) {
            // ClearCommand is a single shared instance, as it carries no data.
            getEngine().processEvent(ClearCommand.INSTANCE);
            publishState();
        }
    }
}
