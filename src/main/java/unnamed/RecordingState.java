/*
 * Plain enum with no fields; the view model maps the phone service's statuses onto these same four
 * constants.
 */
package unnamed;

/**
 * What the recording card's recorder is doing: idle, recording, paused, or stopping while the
 * card closes the file.
 */
public enum RecordingState {
    IDLE,
    RECORDING,
    PAUSED,
    STOPPING
}
