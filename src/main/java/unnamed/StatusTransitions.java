/*
 * Returns a copy of a recording with a new transfer state and a fresh stateUpdatedAt, leaving
 * every other field as it was. The input record is never changed, and a new record comes back only
 * when the state differs.
 */
package unnamed;

import java.time.Instant;
import java.util.Collections;
import java.util.Map;

/**
 * Moves a stored recording to another transfer state. The state is set and, when it changes, the
 * record's stateUpdatedAt is stamped, as RecordingRepository.update does for the upload.
 */
public final class StatusTransitions {

    /**
     * The transition rules that TranscriptionTask reads before a state change; no line reads an
     * entry, so none is given (chosen).
     */
    public static final Map RULES = Collections.emptyMap();

    private StatusTransitions() {
    }

    /** The recording in the given transfer state, stamped when the state changes. */
    public static RecordingFile withStatus(RecordingFile recording, TranscodeStatus status) {
        // When the state is the same, the very same instance comes back, so stateUpdatedAt keeps
        // its old time and repeated calls make no copy.
        if (recording.transferState == status) {
            return recording;
        }
        // Bits set in the masks keep the recording's value: all but transferState (9) and stateUpdatedAt (22).
        return RecordingFile.copy$default(recording, null, null, null, null, 0L, 0L, null, null, null, status, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, Instant.now(), null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, ~((1 << 9) | (1 << 22)), 2047);
    }
}
