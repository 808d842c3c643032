/*
 * The constants are declared in the sync's order, and ordinal() follows that order, so inserting a
 * constant shifts the ordinals of every constant after it.
 */
package unnamed;

/**
 * Stage of the recording card's background sync as CardBackgroundSyncStatus shows it: reading the
 * card's file list, then per file downloading, verifying, packaging or transcoding and uploading.
 */
public enum CardSyncStage {
    IDLE,
    WAITING_FOR_CONNECTION,
    INVENTORY,
    DOWNLOADING,
    VERIFYING_SOURCE,
    LOSSLESS_PACKAGING,
    COMPATIBILITY_TRANSCODING,
    TRANSCODING,
    RAW_AUDIO_UPLOAD,
    WAITING_FOR_SERVICE
}
