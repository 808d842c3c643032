/*
 * Adding or reordering constants shifts the ordinals that onRecordReleased branches on.
 */
package unnamed;

/**
 * What releasing the record button leads to: submit the recording, ask for the name first, keep
 * recording (too short yet) or a press too short to count. onRecordReleased branches on the ordinal.
 */
public enum ReleaseOutcome {
    Submit,
    NeedName,
    KeepRecording,
    TooShortPress
}
