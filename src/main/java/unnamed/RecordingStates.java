/*
 * Static predicates over a recording's transferState; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * A recording's state as the detail reads it: completed once its transcription finished, failed when
 * its download from the card, its upload or its transcription failed.
 */
public final class RecordingStates {
    private RecordingStates() {
    }

    public static boolean isCompleted(RecordingFile recording) {
        // Only COMPLETED counts; any other state, null included, gives false.
        return recording.transferState == TranscodeStatus.COMPLETED;
    }

    public static boolean isFailed(RecordingFile recording) {
        TranscodeStatus state = recording.transferState;
        // Exactly three failure states count. Every other state, null included, gives false, so a
        // recording in progress is neither completed nor failed.
        return state == TranscodeStatus.DOWNLOAD_FAILED || state == TranscodeStatus.UPLOAD_FAILED
                || state == TranscodeStatus.TRANSCRIPTION_FAILED;
    }
}
