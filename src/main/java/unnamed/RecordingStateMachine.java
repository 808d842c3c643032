/*
 * Tracks a recorder's control state on one owner thread. processEvent checks most events against
 * the snapshot taken before them and updates the bookkeeping fields (counters, deadlines, pending
 * query, duration buffer). It then runs the event synchronously through a statechart launched with
 * ChildMode.PARALLEL and publishes a fresh ControlSnapshot. Each snapshot joins the active
 * children of the statechart's link, knowledge and command states with those fields. startQuery
 * issues a token that a later QueryCommand must echo, at the same event count and revision, to be
 * accepted.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import ru.nsk.kstatemachine.coroutines.CoroutineAbstraction;
import ru.nsk.kstatemachine.state.ChildMode;
import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.statemachine.ProcessingResult;
import ru.nsk.kstatemachine.statemachine.StateMachine;

public final class RecordingStateMachine {
    /**
     * Receives every accepted event; createSnapshot reads back its top-level states named link,
     * knowledge and command.
     */
    public final StateMachine statechart;
    /**
     * Set only by an accepted START transition. It is cleared by any other accepted transition, by
     * a StopCommand and by an accepted query, where it decides whether the buffer restarts from
     * zero.
     */
    public boolean startPending;
    /**
     * Thread that constructed the machine; processEvent refuses calls from any other thread, since
     * none of these plain fields are synchronized.
     */
    public final Thread owner = Thread.currentThread();
    public RecordingState status = RecordingState.IDLE;
    /**
     * revision rises on reset, clear, accepted transition, stop, expect, effective timeout check
     * and accepted query. changeCount rises only on reset, clear, accepted transition and stop,
     * and eventCount only on reset and clear. Tokens and ExpectCommand compare against these
     * counters to spot intervening events.
     */
    public long revision = 0;
    public long changeCount = 0;
    public long eventCount = 0;
    /**
     * Incremented only by startQuery, so token ids start at 1 and rise by one per query.
     */
    public long sequence = 0;
    /**
     * recordingDeadline is set to 15000 ms after each accepted query, and timeoutDeadline to 2000
     * ms after each accepted transition or stop. stopDeadline holds the eventCount at which an
     * unsolicited PAUSED report arrived.
     */
    public Long recordingDeadline = null;
    public Long timeoutDeadline = null;
    public Long stopDeadline = null;
    /**
     * While non-null, startQuery refuses; an accepted QueryCommand with an equal token clears it,
     * as do reset and clear.
     */
    public QueryToken pendingRequest = null;
    public RecordingDuration buffer = new RecordingDuration(null, 3);
    public boolean pauseRequested = false;
    public boolean linked = false;
    public KnowledgeState recordingState = KnowledgeState.UNKNOWN;
    public CommandType lastCommand = CommandType.NONE;
    /**
     * Recomputed at the start of every processEvent from the snapshot and the clock, so they
     * describe only the event being processed.
     */
    public boolean requestMatched;
    public boolean commandAccepted;
    public boolean reachedTimeout;
    public boolean deadlinePassed;
    /**
     * Replaced whole after each processed event, so other threads see either the old or the new
     * snapshot, never a mix.
     */
    public volatile ControlSnapshot snapshot;

    public RecordingStateMachine(RecordingState recordingState, boolean z) {
        // A null initial state means IDLE. linked starts true only for a non-IDLE state: PAUSED
        // gives true, while IDLE or null give false.
        this.status = recordingState == null ? RecordingState.IDLE : recordingState;
        this.linked = recordingState != null && recordingState != RecordingState.IDLE;
        ChildMode cardOwner = ChildMode.PARALLEL;
        CardOptions cardOptions = new CardOptions(z, recordingState, this, null);
        FeatureMode featureMode = FeatureMode.DISABLED;
        CardLayout cardLayout = new CardLayout();
        cardLayout.active = true;
        cardLayout.priority = false;
        cardLayout.capability = false;
        cardLayout.backend = featureMode;
        cardLayout.pinned = false;
        CardSession cardSession = new CardSession(1);
        // The statechart must exist before createSnapshot runs, because the snapshot reads its
        // active states.
        this.statechart = (StateMachine) CardSession.launch(new RecordingCardContinuation(cardSession, cardOwner, cardLayout, cardOptions, null, 2));
        this.snapshot = createSnapshot();
    }

    /**
     * Returns the name of the single active child of the top-level state named str; for example,
     * link with its child connected active yields connected. Only direct children of the machine
     * and of that state are searched. A missing state, no active child or two active children are
     * reported through the error helpers and give null.
     */
    public static final String findValueByName(RecordingStateMachine recordingStateMachine, String str) {
        for (IState graphNode : (LinkedHashSet<IState>) recordingStateMachine.statechart.getStates()) {
            if (Page.areEqual(graphNode.getName(), str)) {
                Iterator it = graphNode.getStates().iterator();
                boolean found = false;
                Object match = null;
                // Exactly one descendant may match
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((IState) next).isActive()) {
                        if (!found) {
                            found = true;
                            match = next;
                            continue;
                        }
                        ErrorReporter.fail("Collection contains more than one matching element.");
                        return null;
                    }
                }
                if (found) {
                    String name = ((IState) match).getName();
                    // getClass acts as a null check on the name before it is returned.
                    name.getClass();
                    return name;
                }
                ErrorUtils.failNoElement("Collection contains no element matching the predicate.");
                return null;
            }
        }
        ErrorUtils.failNoElement("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Rejects an event with false when its preconditions fail or its type is unknown. Otherwise it
     * updates the bookkeeping, runs the event through the statechart, refreshes the snapshot and
     * returns true.
     */
    public final boolean processEvent(final ResultMarker event) {
        KnowledgeState knowledgeState = KnowledgeState.IDLE;
        KnowledgeState knowledgeState2 = KnowledgeState.RECORDING;
        KnowledgeState knowledgeState3 = KnowledgeState.PAUSED;
        RecordingState recordingState = RecordingState.PAUSED;
        RecordingState recordingState2 = RecordingState.RECORDING;
        RecordingState recordingState3 = RecordingState.IDLE;
        if (Thread.currentThread() != this.owner) {
            ErrorReporter.illegalState("Recording statechart must run on its owner thread");
            return false;
        }
        // Preconditions use this snapshot from before the event, not the live statechart.
        ControlSnapshot recordingSnapshot = this.snapshot;
        long jLongValue = ((Number) Clock.SYSTEM.now()).longValue();
        boolean z = false;
        this.requestMatched = false;
        this.commandAccepted = false;
        Long l = this.recordingDeadline;
        // Example: a query accepted at 50000 ms sets recordingDeadline to 65000, and from 65000 on
        // reachedTimeout is true. deadlinePassed also needs a pending command: after a transition
        // at 10000, it is true at 12000 if the command state is still not NONE.
        this.reachedTimeout = l != null && jLongValue >= l.longValue();
        Long l2 = this.timeoutDeadline;
        this.deadlinePassed = (recordingSnapshot.command == CommandType.NONE || l2 == null || jLongValue < l2.longValue()) ? false : true;
        // A non-forced reset clears timing and query state but keeps status, pause and linked; a
        // forced reset has exactly ClearCommand's effect.
        if (event instanceof ResetCommand) {
            this.eventCount++;
            this.revision++;
            this.changeCount++;
            this.pendingRequest = null;
            this.buffer = new RecordingDuration(null, 3);
            this.recordingDeadline = null;
            this.stopDeadline = null;
            if (((ResetCommand) event).forced) {
                this.pauseRequested = false;
                this.status = recordingState3;
                this.linked = false;
            }
        } else if (event.equals(ClearCommand.INSTANCE)) {
            this.eventCount++;
            this.revision++;
            this.changeCount++;
            this.pendingRequest = null;
            this.pauseRequested = false;
            this.stopDeadline = null;
            this.status = recordingState3;
            this.linked = false;
            this.buffer = new RecordingDuration(null, 3);
            this.recordingDeadline = null;
        } else if (event instanceof TransitionCommand) {
            // lastCommand is recorded even when the command is then rejected.
            this.lastCommand = ((TransitionCommand) event).command;
            // Only one command may be in flight: with the link not connected or the command state
            // not at NONE, z stays false and the command is rejected before the statechart sees
            // it.
            if (recordingSnapshot.connected && recordingSnapshot.command == CommandType.NONE) {
                // Each command ordinal needs its own recorder state
                switch (((TransitionCommand) event).command.ordinal()) {
                    // Ordinal 0 is never accepted; ordinals 1 to 3 need knowledge IDLE, RECORDING
                    // and PAUSED respectively. Ordinal 4 needs a non-IDLE status or a buffering
                    // snapshot.
                    case 0:
                        break;
                    case 1:
                        if (recordingSnapshot.knowledge == knowledgeState) {
                            z = true;
                            break;
                        }
                        break;
                    case 2:
                        if (recordingSnapshot.knowledge == knowledgeState2) {
                            z = true;
                            break;
                        }
                        break;
                    case 3:
                        if (recordingSnapshot.knowledge == knowledgeState3) {
                            z = true;
                            break;
                        }
                        break;
                    case 4:
                        if (recordingSnapshot.getStatus() != recordingState3 || recordingSnapshot.isBuffering()) {
                            z = true;
                            break;
                        }
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return false;
                }
            }
            this.commandAccepted = z;
            if (!z) {
                return false;
            }
            this.revision++;
            this.changeCount++;
            // This 2000 ms reply window drives deadlinePassed on later events.
            this.timeoutDeadline = Long.valueOf(jLongValue + 2000);
            if (((TransitionCommand) event).command == CommandType.PAUSE) {
                this.pauseRequested = true;
            }
            // Any accepted command other than START clears startPending.
            this.startPending = ((TransitionCommand) event).command == CommandType.START;
            if (this.startPending) {
                this.linked = true;
            }
        } else if (event instanceof StopCommand) {
            // Unlike a TransitionCommand, a StopCommand is accepted even while another command is
            // pending; it needs only a connected link and a command other than NONE.
            if (!recordingSnapshot.connected || ((StopCommand) event).command == CommandType.NONE) {
                return false;
            }
            this.revision++;
            this.changeCount++;
            this.timeoutDeadline = Long.valueOf(jLongValue + 2000);
            if (((StopCommand) event).command == CommandType.PAUSE) {
                this.pauseRequested = true;
            }
            // Every command except STOP, PAUSE included, marks the machine linked.
            if (((StopCommand) event).command != CommandType.STOP) {
                this.linked = true;
            }
            this.stopDeadline = null;
            this.buffer = new RecordingDuration(null, 3);
            this.recordingDeadline = null;
            this.startPending = false;
        } else if (event instanceof ExpectCommand) {
            Long l3 = ((ExpectCommand) event).expectedRevision;
            // Each expectation is optional, and a null one skips its check. For example,
            // expectedRevision 7 while revision is 8 rejects the event, as does any
            // expectedChangeCount while no command is pending.
            if (l3 != null && l3.longValue() != this.revision) {
                return false;
            }
            Long l4 = ((ExpectCommand) event).expectedChangeCount;
            if (l4 != null && (l4.longValue() != this.changeCount || recordingSnapshot.command == CommandType.NONE)) {
                return false;
            }
            this.revision++;
            this.buffer = new RecordingDuration(null, 3);
            this.recordingDeadline = null;
            this.stopDeadline = null;
        } else if (event.equals(TimeoutCheck.INSTANCE)) {
            // When neither deadline has passed, nothing changes here, but the check still reaches
            // the statechart and returns true.
            if (this.reachedTimeout || this.deadlinePassed) {
                this.revision++;
                this.buffer = new RecordingDuration(null, 3);
                this.recordingDeadline = null;
            }
        } else if (event instanceof QueryCommand) {
            if (recordingSnapshot.connected) {
                QueryToken queryToken = ((QueryCommand) event).token;
                // A solicited reply must carry the pending token, with the eventCount and revision
                // still current. A token issued at revision 5 is stale once an accepted transition
                // moves revision to 6.
                if (queryToken != null) {
                    if (!Page.areEqual(queryToken, this.pendingRequest)) {
                        z = false;
                    } else if (((QueryCommand) event).token.eventCount != this.eventCount || ((QueryCommand) event).token.revision != this.revision) {
                        z = false;
                    } else {
                        z = true;
                    }
                } else {
                    // An unsolicited report is accepted on any connected link, subject to the
                    // pending-command check below.
                    z = true;
                }
            }
            this.requestMatched = z;
            if (((QueryCommand) event).token == null && recordingSnapshot.command != CommandType.NONE) {
                // Status the pending command is expected to lead to
                int ordinal = recordingSnapshot.command.ordinal();
                RecordingState recordingState4;
                // Ordinals 1 and 3 expect RECORDING, 2 expects PAUSED, and any other expects IDLE;
                // an unsolicited report that disagrees is rejected.
                if (ordinal == 1 || ordinal == 3) {
                    recordingState4 = recordingState2;
                } else if (ordinal == 2) {
                    recordingState4 = recordingState;
                } else {
                    recordingState4 = recordingState3;
                }
                if (((QueryCommand) event).status != recordingState4) {
                    this.requestMatched = false;
                }
            }
            if (!this.requestMatched) {
                return false;
            }
            KnowledgeState knowledgeState4;
            switch (((QueryCommand) event).status.ordinal()) {
                case 0:
                    knowledgeState4 = knowledgeState;
                    break;
                case 1:
                    // Reported ordinal 1 maps to RECORDING, except in a solicited reply while a
                    // pause is requested. It then counts as PAUSED only if stopDeadline equals the
                    // current eventCount and the snapshot is not buffering; otherwise it is
                    // UNKNOWN.
                    if (((QueryCommand) event).token == null || !this.pauseRequested) {
                        knowledgeState4 = knowledgeState2;
                    } else {
                        Long l5 = this.stopDeadline;
                        knowledgeState4 = (l5 == null || l5.longValue() != this.eventCount || recordingSnapshot.isBuffering()) ? KnowledgeState.UNKNOWN : knowledgeState3;
                    }
                    break;
                case 2:
                    knowledgeState4 = knowledgeState3;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return false;
            }
            this.recordingState = knowledgeState4;
            if (((QueryCommand) event).token != null) {
                this.pendingRequest = null;
            }
            this.revision++;
            // Status and linked follow the knowledge only for IDLE, RECORDING or PAUSED, and other
            // values leave them as they were. By knowledge ordinal, 3 gives RECORDING, 4 gives
            // PAUSED and any other gives IDLE.
            if (CollectionHelpers.collectionOf(new KnowledgeState[]{knowledgeState, knowledgeState2, knowledgeState3}).contains(this.recordingState)) {
                int ordinal1 = this.recordingState.ordinal();
                RecordingState recordingState5;
                if (ordinal1 == 3) {
                    recordingState5 = recordingState2;
                } else if (ordinal1 == 4) {
                    recordingState5 = recordingState;
                } else {
                    recordingState5 = recordingState3;
                }
                this.status = recordingState5;
                this.linked = this.recordingState != knowledgeState;
            }
            if (((QueryCommand) event).token == null) {
                // An unsolicited report sets pauseRequested exactly when it says PAUSED and stamps
                // stopDeadline with the current eventCount, which a later solicited reply is
                // checked against.
                this.pauseRequested = ((QueryCommand) event).status == recordingState;
                Long l6 = this.eventCount;
                this.stopDeadline = !this.pauseRequested ? null : l6;
            } else {
                KnowledgeState knowledgeState5 = this.recordingState;
                // A solicited reply yielding IDLE or RECORDING knowledge ends any requested pause.
                if (knowledgeState5 == knowledgeState || knowledgeState5 == knowledgeState2) {
                    this.pauseRequested = false;
                    this.stopDeadline = null;
                }
            }
            int ordinal2 = this.recordingState.ordinal();
            // By knowledge ordinal: 2 resets the buffer, and 3 starts it at zero from now when a
            // START is pending, otherwise through buffer.start(now). Any other ordinal rebuilds it
            // from its elapsed value at now.
            if (ordinal2 == 2) {
                this.buffer = new RecordingDuration(null, 3);
            } else if (ordinal2 == 3) {
                this.buffer = this.startPending ? new RecordingDuration(Long.valueOf(0L), Long.valueOf(jLongValue)) : this.buffer.start(jLongValue);
            } else {
                this.buffer = new RecordingDuration(this.buffer.elapsedMillis(jLongValue), 2);
            }
            // Each accepted query renews the 15000 ms window that reachedTimeout checks.
            this.recordingDeadline = Long.valueOf(jLongValue + 15000);
            this.startPending = false;
        } else if (event instanceof TimeAdvanceCommand) {
            // Applied only while the snapshot knows RECORDING and the buffer reports no elapsed
            // value at now.
            if (recordingSnapshot.knowledge == knowledgeState2 && this.buffer.elapsedMillis(jLongValue) == null) {
                long jMillis = ((TimeAdvanceCommand) event).millis;
                // The bound keeps millis * 1000 inside a long: 9223372036854775 * 1000 fits under
                // Long.MAX_VALUE, while 9223372036854776 * 1000 would overflow. Out-of-range
                // values are skipped, and the event still goes to the statechart.
                if (0 <= jMillis && jMillis < 9223372036854776L) {
                    if (jMillis < 0L || jMillis > 9223372036854775L) {
                        ErrorReporter.failRequirement("Failed requirement.");
                        return false;
                    }
                    Long lValueOf = Long.valueOf(jMillis * 1000);
                    Long lValueOf2 = Long.valueOf(jLongValue);
                    this.buffer = new RecordingDuration(lValueOf, lValueOf2);
                }
            }
        } else if (!event.equals(QueryStartCommand.INSTANCE) && !(event instanceof IgnoredCommand)) {
            // Only QueryStartCommand and IgnoredCommand reach the statechart without bookkeeping;
            // any other event type ends here with false.
            ErrorReporter.noWhenBranchMatched();
            return false;
        }
        StateMachine suspendFunctionRunner = this.statechart;
        suspendFunctionRunner.getClass();
        CoroutineAbstraction cardSession = suspendFunctionRunner.getCoroutineAbstraction();
        IndexedTask indexedTask = new IndexedTask(suspendFunctionRunner, event, null, 10);
        cardSession.getClass();
        // Blocks the calling thread until the statechart has processed the event.
        ProcessingResult processingResult = (ProcessingResult) cardSession.runBlocking(indexedTask);
        // Rebuilt only after the statechart has moved, so the snapshot reflects both the field
        // updates above and the new active states.
        this.snapshot = createSnapshot();
        return true;
    }

    /**
     * Opens a status query; it needs a connected link and no outstanding query, and otherwise
     * reports through ErrorReporter and returns null. The token captures sequence, eventCount and
     * revision at issue time.
     */
    public final QueryToken startQuery() {
        if (!this.snapshot.connected) {
            ErrorReporter.illegalState("录音卡当前未连接");
            return null;
        }
        if (this.pendingRequest != null) {
            ErrorReporter.illegalState("录音状态查询已在进行");
            return null;
        }
        long j = this.sequence + 1;
        this.sequence = j;
        QueryToken queryToken = new QueryToken(j, this.eventCount, this.revision);
        // The token is stored before QueryStartCommand runs, and that event changes no counter, so
        // the token stays current for its reply.
        this.pendingRequest = queryToken;
        processEvent(QueryStartCommand.INSTANCE);
        return queryToken;
    }

    /**
     * knowledge and command child names must match enum constant names exactly, since valueOf
     * throws IllegalArgumentException for any other name. The link counts as connected only when
     * its active child is named connected.
     */
    public final ControlSnapshot createSnapshot() {
        boolean zAreEqual = findValueByName(this, "link").equals("connected");
        KnowledgeState knowledgeStateValueOf = KnowledgeState.valueOf(findValueByName(this, "knowledge"));
        CommandType commandTypeValueOf = CommandType.valueOf(findValueByName(this, "command"));
        return new ControlSnapshot(zAreEqual, knowledgeStateValueOf, commandTypeValueOf, this.status, this.eventCount, this.revision, this.buffer, this.changeCount, this.linked);
    }
}
