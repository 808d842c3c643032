/*
 * Transition target functions for a kstatemachine statechart, chosen by kind and invoked with an
 * event envelope and a continuation. The statechart kinds pick three parallel targets: the link
 * state from the controller's current snapshot, the unknown state, and a command state that is
 * either given directly or looked up in a map by the stop event's command. Kind 8 comes from the
 * second constructor instead. When invoked, it turns the captured sync states into stages and
 * calls the repository's diagnostics export with the same continuation.
 */
package unnamed;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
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
    /**
     * 8 runs the diagnostics export, 3 looks the command state up in a map, and any other kind
     * uses commands itself as the state.
     */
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
        // Kind 8 is tested first because its controller and states are null, so the transition
        // path below would fail on it.
        if (kind == 8) return exportCardDiagnostics(continuation);
        EventAndArgument event = (EventAndArgument) envelope;
        // The snapshot is read when the event is handled, not when this object was built, so the
        // target follows the connection as it is now.
        IState link = controller.snapshot.connected ? connected : disconnected;
        // For kind 3 the event must be a StopCommand and commands a Map keyed by its command. With
        // commands {A: s1, B: s2} and a stop for B, the command target is s2.
        IState command = kind == 3 ? (IState) ((Map) commands).get(((StopCommand) event.getEvent()).command) : (IState) commands;
        // All three targets go to targetParallelStates together, so one transition sets the link,
        // the recorder and the command at once.
        return TransitionDirectionKt.targetParallelStates(event, link, unknown, new IState[]{command}, (Continuation) continuation);
    }

    /** Kind 8's captures: the reporter and what StorageHealthReporter.buildCardDiagnostics read at one moment. */
    private StorageHealthReporter reporter;
    private List recordings;
    private Map syncStates;
    private CardSnapshot snapshot;
    private Instant snapshotTime;
    private Map entries;

    /** Kind 8: the card diagnostics export that StorageHealthReporter.buildCardDiagnostics runs on the IO dispatcher. */
    public SuspendLambdaTask(StorageHealthReporter reporter, List recordings, Map syncStates, CardSnapshot snapshot, Instant snapshotTime, Map entries, Continuation completion, int kind) {
        // Delegating with nulls leaves the statechart fields empty. Kind 8 never reaches them,
        // because invoke branches on kind first.
        this(null, null, null, null, null, completion, kind);
        this.reporter = reporter;
        this.recordings = recordings;
        this.syncStates = syncStates;
        this.snapshot = snapshot;
        this.snapshotTime = snapshotTime;
        this.entries = entries;
    }

    /**
     * Kind 8: the reporter's exporter writes the zip from the library's recordings, each card file's sync
     * stage (from the view model's sync states), the card's serial as the device key, the snapshot time
     * and the card's entries as the summary's extra state.
     */
    private Object exportCardDiagnostics(Object continuation) {
        // A LinkedHashMap keeps the sync states' iteration order, so the stages reach the export
        // in the order the source map gives them.
        LinkedHashMap<String, SyncStage> stages = new LinkedHashMap<>();
        for (Object item : syncStates.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            stages.put((String) entry.getKey(), ((CardSyncSnapshot) entry.getValue()).stage);
        }
        // entries is copied into a new LinkedHashMap, so the export gets a map of its own in the
        // same order. The export's result, which may be the suspension marker, is returned as is.
        return reporter.repository.exportDiagnostics(recordings, stages, snapshot.cardSerial, snapshotTime, new LinkedHashMap<String, Object>(entries), (Continuation) continuation);
    }
}
