/*
 * The card is exposed as observable state plus suspend commands: readers collect the StateFlows,
 * and each command suspends until the card answers, some returning what they read. Implementers
 * supply only the abstract members. state, inventory, fetchSnapshot and refreshInventory forward
 * to those members unchanged, and releaseSession joins state with a per-name delete. An
 * implementation that updates recordingStateFlow therefore also changes what state and
 * releaseSession see.
 */
package unnamed

import com.selmetix.pnote.ui.PNote
import kotlinx.coroutines.flow.StateFlow

/**
 * The recording card as the app drives it: the card's state and file list as state flows, and the
 * card's commands as suspend calls that return once the card has answered. The card runtime
 * implements it; GuardedRecordingSource wraps it for the foreground-service claims. The sync and
 * cleanup code name the same flows and calls by the names below the abstract members.
 */
interface RecordingSource {
    /** The card's state. */
    val recordingStateFlow: StateFlow<CardSnapshot>
    /** True while the card's recording is paused. */
    val pausedStateFlow: StateFlow<Boolean>
    /** True while the card is capturing audio. */
    val activeStateFlow: StateFlow<Boolean>
    /** The files on the card, as last listed. */
    val idleStateFlow: StateFlow<List<RecordingFile>>
    val levelSource: LevelSource

    suspend fun startRecording()
    suspend fun stopRecording()
    /** Reads the card's serial and capacity again; the snapshot holding the answers. */
    suspend fun readSamples(): CardSnapshot
    /** Sets the card's clock to the phone's. */
    suspend fun updateConfig()
    /** The card's real-time audio goes to the sink from now on. */
    suspend fun attachSink(sink: AudioSink)
    /** A card is connected, so a recording can start on it. */
    fun isRecordingEnabled(): Boolean
    /** Lists the card's files again; the list read. */
    suspend fun flush(): List<RecordingFile>
    /** Asks the card for its recorder's state; the state it answered. */
    suspend fun syncCaptureState(): RecordingState
    suspend fun applyFilters(filters: List<AudioFilterSpec>)
    /** Starts listening to the card (binds the card service). */
    suspend fun addListener()
    /** Reads what a connected card is asked once: its serial, capacity and recorder state. */
    suspend fun prepare()
    /** Transfers the part of a card file between the two offsets. */
    suspend fun scheduleCapture(recording: RecordingFile, clipStartTime: Long, clipEndTime: Long, schedule: CaptureSchedule)
    /** Starts a recording once the card's foreground service holds the card. */
    suspend fun startWithForegroundService()
    /** Stops the recording; the offset is handed on, unused. */
    suspend fun stopRecordingAt(fileStartOffsetMs: Long)
    /** Stops listening to the card. */
    suspend fun removeListener()

    /** The card's state (CardSyncCoordinator's and the cleanup pass's name for recordingStateFlow). */
    val state: StateFlow<CardSnapshot> get() = recordingStateFlow
    /** The card's files (CardSyncCoordinator's name for idleStateFlow). */
    val inventory: StateFlow<List<RecordingFile>> get() = idleStateFlow

    /**
     * Forwards to readSamples, so an implementation that overrides readSamples changes what this
     * returns too.
     */
    suspend fun fetchSnapshot(): CardSnapshot = readSamples()

    /**
     * Forwards to flush, which lists the card's files again.
     */
    suspend fun refreshInventory(): List<RecordingFile> = flush()

    /**
     * Deletes the named files from the card, as long as the card with this serial is still on the
     * connection the names were chosen on.
     */
    suspend fun releaseSession(names: List<String>, serial: String, connectionId: Long) {
        // The state is read once, and all three must match: connected, the same serial and the
        // same connectionId. Example: names chosen on connection 7, the card then reconnects as 8,
        // so check throws IllegalStateException with the message asking for a re-read, and no file
        // is deleted. An empty name list deletes nothing but still runs the check.
        val current = state.value
        check(current.connection == ConnectionState.CONNECTED && current.cardSerial == serial &&
            current.connectionId == connectionId) { "录音卡连接已变化，请重新读取" }
        // Deletes in list order through the static deleteReordFile call. If one call throws,
        // forEach stops there, and the files already deleted stay deleted.
        names.forEach { PNote.deleteReordFile(it) }
    }
}
