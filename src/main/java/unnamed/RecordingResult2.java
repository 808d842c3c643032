/*
 * Plain holder: the constructor stores each argument as given, with no checks, so whatever
 * reference the caller passes, null included, ends up in the field unchanged.
 */
package unnamed;

import java.io.File;
import java.time.Instant;
import java.util.List;

/**
 * A phone recording session as it stood when RecordingSession took the snapshot: its state, times,
 * the file the finished recording is saved to, and a copy of the segment list.
 */
public final class RecordingResult2 {
    public final String sessionId;
    public final TaskState2 state;
    public final Instant startedAt;
    public final Instant updatedAt;
    public final File finalRecording;
    public final List<PhoneRecordingSegment> segments;

    public RecordingResult2(String sessionId, TaskState2 state, Instant startedAt, Instant updatedAt, File finalRecording, List<PhoneRecordingSegment> segments) {
        this.sessionId = sessionId;
        this.state = state;
        this.startedAt = startedAt;
        this.updatedAt = updatedAt;
        this.finalRecording = finalRecording;
        this.segments = segments;
    }
}
