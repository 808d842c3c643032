/*
 * Holds one immutable reading of the recording card as a data class whose defaults describe a card
 * never added: idle recorder, no serial, no capacity, no claim and no pause reason. Callers change
 * it only through copies. Because hasPendingWork and settings are body properties rather than
 * constructor parameters, every copy recomputes hasPendingWork from its own isPending and
 * stopConfirmationPending, while equals, hashCode, toString and copy leave both out.
 * effectiveConnection reports CONNECTING whenever cardSerial is null, so a snapshot with
 * connection CONNECTED and no serial reads as CONNECTING. copyWith is the static entry that
 * rewrites only the four capture fields under a mask.
 */
package unnamed

/**
 * The recording card's state as the card runtime last saw it: the link, the recorder, the
 * card's identity and storage, and the work still running on it. A new snapshot replaces the
 * old one in the runtime's state flow on every change.
 */
data class CardSnapshot(
    /** What the card's recorder is doing. */
    @JvmField val state: RecordingState = RecordingState.IDLE,
    @JvmField val connection: ConnectionState = ConnectionState.NEVER_ADDED,
    /** The card's serial number, read once per connection; null until it answers. */
    @JvmField val cardSerial: String? = null,
    /** Counts connections, so a reading can be matched to the link it was taken on. */
    @JvmField val connectionId: Long = 0L,
    /** Free and total bytes of the card's storage; null until the card answers its capacity query. */
    @JvmField val freeBytes: Long? = null,
    @JvmField val totalBytes: Long? = null,
    /** Null until the capacity query was answered on this connection. */
    @JvmField val health: StorageHealth? = null,
    /** Why the capacity isn't known, for the screen; null when there is nothing to say. */
    @JvmField val note: String? = null,
    /** A recording command was sent and the card hasn't answered it yet. */
    @JvmField val isPending: Boolean = false,
    /** The card is capturing audio (recording and not paused). */
    @JvmField val isActive: Boolean = false,
    /** The card's file list is being read or a file is being transferred. */
    @JvmField val syncing: Boolean = false,
    @JvmField val recordingDuration: RecordingDuration? = null,
    /** Whether the card holds a capture claim (CAPTURING while a live session captures on it). */
    @JvmField val deviceInfo: DeviceInfo = DeviceInfo.NONE,
    /** Why the card's live session is paused, NONE when it isn't. */
    @JvmField val error: CardError = CardError.NONE,
    /** A stop was sent and the card hasn't yet confirmed the file closed. */
    @JvmField val stopConfirmationPending: Boolean = false,
    /** A file transfer from the card was cut off before it finished. */
    @JvmField val transferIncomplete: Boolean = false,
    /** The card's recorder state couldn't be read back after the last command. */
    @JvmField val stateUncertain: Boolean = false,
) {
    /** The link as the sync code uses it: connected only once the card's serial is known. */
    fun effectiveConnection(): ConnectionState =
        if (connection == ConnectionState.CONNECTED && cardSerial == null) ConnectionState.CONNECTING else connection

    // The names the card runtime service reads.

    /** A recording command or a stop is still waiting for the card's answer. */
    @JvmField val hasPendingWork: Boolean = isPending || stopConfirmationPending

    /** The card's settings for the status line: no line of the build reads or fills them (null). */
    @JvmField val settings: CardSettings? = null

    // CardFileParser.withFlags' copy: twenty values and a mask in the first commit's order, where a set bit
    // (value i's bit is i + 1) keeps the snapshot's field and a clear bit takes the value. Of the twenty, the ones
    // withFlags replaces are known (7 capturing, 8 the claim, 9 the stop confirmation, 10 the pause reason); the
    // others name fields of another CardSnapshot shape and are kept.
    companion object {
        /**
         * The mask chooses only four fields, each by its own bit: bit 8 isActive, bit 9
         * deviceInfo, bit 10 stopConfirmationPending and bit 11 error. Every other argument is
         * ignored, and every other field is copied unchanged. For example, mask 0x900 (bits 8 and
         * 11) keeps the snapshot's isActive and error and takes claimStatus and
         * stopConfirmationPending from the arguments, while mask 0 takes all four. The result's
         * hasPendingWork follows whichever stopConfirmationPending ends up in the copy.
         */
        @JvmStatic
        fun copyWith(
            snapshot: CardSnapshot, v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Boolean,
            captureActive: Boolean, claimStatus: DeviceInfo, stopConfirmationPending: Boolean, pauseReason: CardError,
            v11: Boolean, v12: Any?, v13: Any?, v14: Any?, v15: Long, v16: Long, v17: Boolean, v18: Any?, v19: Any?, mask: Int,
        ): CardSnapshot = snapshot.copy(
            isActive = if (mask and (1 shl 8) != 0) snapshot.isActive else captureActive,
            deviceInfo = if (mask and (1 shl 9) != 0) snapshot.deviceInfo else claimStatus,
            stopConfirmationPending = if (mask and (1 shl 10) != 0) snapshot.stopConfirmationPending else stopConfirmationPending,
            error = if (mask and (1 shl 11) != 0) snapshot.error else pauseReason,
        )
    }
}
