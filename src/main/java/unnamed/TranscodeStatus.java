/*
 * Eighteen constants; declaration order fixes each ordinal(), so inserting or moving one shifts
 * later ordinals. Three end in FAILED.
 */
package unnamed;

public enum TranscodeStatus {
    CARD_ONLY,
    DOWNLOAD_QUEUED,
    DOWNLOADING,
    VERIFYING_SOURCE,
    LOSSLESS_PACKAGING,
    RAW_BLOCK_UPLOAD_QUEUED,
    RAW_BLOCK_UPLOADING,
    WAITING_FOR_SERVICE,
    COMPATIBILITY_TRANSCODING,
    TRANSCODING,
    DOWNLOAD_FAILED,
    LOCAL,
    QUEUED,
    UPLOADING,
    TRANSCRIBING,
    COMPLETED,
    UPLOAD_FAILED,
    TRANSCRIPTION_FAILED
}
