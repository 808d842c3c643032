/*
 * Names each way an audio packaging run can fail, from a missing or empty source through the
 * packet checks and storage to the final commit and the output.
 */
package unnamed;

/**
 * Why packaging a recording's audio failed (the card's raw Opus packets into Ogg or M4A, and the
 * storage checks around it). ItemFactory.kt names the same codes FailureCode.
 */
public enum PackagingError {
    SOURCE_MISSING,
    SOURCE_EMPTY,
    FRAME_ALIGNMENT_INVALID,
    PACKET_FRAMING_INVALID,
    PACKET_CHANNELS_UNSUPPORTED,
    PACKET_DURATION_UNSUPPORTED,
    STORAGE_INSUFFICIENT,
    WATCHDOG_STALLED,
    ATOMIC_COMMIT_FAILED,
    OUTPUT_INVALID
}
