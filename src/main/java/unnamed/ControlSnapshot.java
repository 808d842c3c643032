/*
 * Captures the recorder's control state at one moment in final fields set once by the constructor,
 * so a snapshot never changes after it is built. Readers take the fields directly; getStatus
 * returns the status field, and isBuffering derives a flag from the duration.
 */
package unnamed;

/**
 * What the card recorder's statechart shows at a moment (RecordingStateMachine.createSnapshot):
 * the link, what is known of the card's recorder, the command outstanding, the
 * recorder's state, the event and change counts, the revision that every accepted event moves on,
 * the recording's duration and whether the card is held by a recording. Named apart from the
 * session journal's RecordingSnapshot.
 */
public final class ControlSnapshot {
    public final boolean connected;
    public final KnowledgeState knowledge;
    public final CommandType command;
    public final RecordingState status;
    public final long eventCount;
    public final long revision;
    public final RecordingDuration buffer;
    public final long changeCount;
    public final boolean linked;

    public ControlSnapshot(boolean connected, KnowledgeState knowledge, CommandType command, RecordingState status, long eventCount, long revision, RecordingDuration buffer, long changeCount, boolean linked) {
        this.connected = connected;
        this.knowledge = knowledge;
        this.command = command;
        this.status = status;
        this.eventCount = eventCount;
        this.revision = revision;
        this.buffer = buffer;
        this.changeCount = changeCount;
        this.linked = linked;
    }

    public final RecordingState getStatus() {
        return status;
    }

    /** A recording's time is being counted (its duration holds banked time). */
    public final boolean isBuffering() {
        // Only the banked milliseconds decide this, and a null accumulatedMillis reads as not
        // buffering. buffer is dereferenced without a check, so a snapshot built with a null
        // duration throws here.
        return buffer.accumulatedMillis != null;
    }
}
