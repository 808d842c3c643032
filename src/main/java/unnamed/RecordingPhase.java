/*
 * Two values that say whether a failed command hit a running or a paused recording.
 */
package unnamed;

/**
 * The phase a phone recording was in when a command on it failed.
 */
public enum RecordingPhase {
    RECORDING,
    PAUSED
}
