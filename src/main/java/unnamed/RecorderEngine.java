package unnamed;

/**
 * The card recorder's control state that RecordingCardController drives (RecordControlTask's
 * getEngine()): the command outstanding on the card and the card's recorder state as last
 * observed, with a revision that every accepted signal moves on, so that a step confirmed at one
 * revision is refused once anything changed. It stands where the first commit's
 * RecordingStateMachine (the KStateMachine statechart, still pending with CardOptions) goes, with
 * its rules for commands: one command at a time.
 */
public final class RecorderEngine {
    /** The thread that built the engine. */
    public final Thread ownerThread = Thread.currentThread();
    /** The outstanding status request, if any. */
    public RecordTicket pendingRequest = null;
    public volatile ControlSnapshot snapshot = new ControlSnapshot(false, KnowledgeState.UNKNOWN, CommandType.NONE, RecordingState.IDLE, 0L, 0L, new RecordingDuration(null, 3), 0L, false);

    /**
     * Takes one signal: a command (CommandType, accepted only while none is outstanding), the card's
     * observed recorder state (RecordingState: ends the outstanding command), a StopSignal (withdraws
     * the outstanding STOP confirmed at that revision) or a RecordSignal (a new look at the card, for
     * the outstanding request or the revision it names). False when the signal is refused.
     */
    public final synchronized boolean submit(Object signal) {
        ControlSnapshot current = this.snapshot;
        CommandType command = current.command;
        RecordingState status = current.status;
        KnowledgeState knowledge = current.knowledge;
        long changeCount = current.changeCount;
        if (signal instanceof CommandType) {
            if (signal == CommandType.NONE || command != CommandType.NONE) {
                return false;
            }
            command = (CommandType) signal;
            changeCount++;
        } else if (signal instanceof RecordingState) {
            status = (RecordingState) signal;
            command = CommandType.NONE;
            switch (status) {
                case RECORDING:
                    knowledge = KnowledgeState.RECORDING;
                    break;
                case PAUSED:
                    knowledge = KnowledgeState.PAUSED;
                    break;
                case IDLE:
                    knowledge = KnowledgeState.IDLE;
                    break;
                default:
                    knowledge = KnowledgeState.UNKNOWN;
                    break;
            }
        } else if (signal instanceof StopSignal) {
            if (command != CommandType.STOP || ((StopSignal) signal).revision != current.revision) {
                return false;
            }
            command = CommandType.NONE;
        } else if (signal instanceof RecordSignal) {
            RecordSignal look = (RecordSignal) signal;
            if (look.revision != null && look.revision.longValue() != current.revision) {
                return false;
            }
            if (look.ticketId != null && (pendingRequest == null || pendingRequest.id != look.ticketId.longValue())) {
                return false;
            }
            knowledge = KnowledgeState.RECONCILING;
        } else {
            return false;
        }
        this.snapshot = new ControlSnapshot(true, knowledge, command, status, current.eventCount + 1, current.revision + 1, current.buffer, changeCount, status != RecordingState.IDLE);
        return true;
    }
}
