/*
 * Twelve stages of a card file's sync. Because they are stored by name, renaming a constant would
 * stop names saved earlier from matching it.
 */
package unnamed;

/**
 * Where one card file stands in the sync pipeline (CardSyncSnapshot.stage): queued, downloading,
 * verifying, packaging or transcoding, ready locally, or waiting to recover. Stored by name in the
 * persisted snapshots and logged by name in the diagnostics.
 */
public enum SyncStage {
    QUEUED,
    DOWNLOADING,
    VERIFYING,
    VERIFYING_SOURCE,
    PACKAGING_QUEUED,
    PACKAGING,
    LOSSLESS_PACKAGING,
    COMPATIBILITY_TRANSCODING,
    RAW_BLOCK_UPLOAD_QUEUED,
    WAITING_FOR_SERVICE,
    LOCAL_READY,
    RECOVERABLE_FAILURE
}
