/*
 * Voice-note states of the identity screen; adding or reordering constants shifts the ordinals
 * that its status text and colours switch on.
 */
package unnamed;

/**
 * Where the voice note of the identity screen stands. The screen's status text and colours switch on
 * the ordinal, so the order is the screen's: idle, recording, kept short (draft), ready to submit,
 * uploading, done, and failed (the recording is kept, not uploaded).
 */
public enum UploadStatus {
    Idle,
    Recording,
    Draft,
    Ready,
    Uploading,
    Done,
    Failed
}
