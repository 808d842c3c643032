/*
 * Closed set of codes a cloud error body can carry. Eight cover internal failures, transcription,
 * identity and label state, media contracts and availability. Seven more cover account binding,
 * app integrity, revision conflicts, hotword sync and analysis timeout.
 */
package unnamed

/** The stable error codes of the cloud API's error body, read from its `code` field in upper case. */
enum class ErrorCodes {
    INTERNAL_ERROR,
    TRANSCRIPTION_FAILED,
    VOICE_IDENTITY_STATE_INVALID,
    SPEAKER_LABELS_REVISION_CONFLICT,
    MEDIA_CONTRACT_VERSION_UNSUPPORTED,
    MEDIA_CONTRACT_TEMPORARILY_UNAVAILABLE,
    LONG_RECORDING_TEMPORARILY_UNAVAILABLE,
    MATERIALIZATION_UNAVAILABLE,
    // The codes TaskUtils.toUserMessage has a text of its own for (the first commit switches on
    // their places in the enum, which isn't in it; the names are written from those texts).
    ACCOUNT_BINDING_REQUIRED,
    ACCOUNT_BINDING_REVOKED,
    APP_INTEGRITY_FAILED,
    HOTWORDS_REVISION_CONFLICT,
    MINUTES_REVISION_CONFLICT,
    HOTWORDS_SYNC_FAILED,
    ANALYSIS_TIMEOUT,
}
