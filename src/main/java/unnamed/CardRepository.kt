/*
 * Gives the view model one place to drive the recording card. The state, file-list and derived
 * flows are read from the process's card runtime. Recording commands go either to the runtime or
 * to the guarded recording source. Scan, reconnect and unbind go through the runtime, the SDK and
 * the companion device helper. The runtime is looked up again on every call rather than kept here.
 */
package unnamed

import android.content.Context
import com.selmetix.pnote.ui.PNote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The recording card's link as the view model works it (RecorderActionContinuation's kinds 9, 10,
 * 12 and 13: unbind, reconnect, scan and stop scan). It talks to the card through the SDK's PNote
 * calls, once the card runtime (which initialises the SDK) has been made; the bound card is the
 * one the companion device manager has associated with the app.
 */
class CardRepository(val context: Context, val devices: CompanionDeviceHelper) {

    /** The card's state as the card runtime last saw it. */
    fun cardState(): StateFlow<CardSnapshot> = RecordingCardManager.getRuntime(context).recordingStateFlow

    /** The card's file list as last read. */
    fun recordingFiles(): StateFlow<List<RecordingFile>> = RecordingCardManager.getRuntime(context).idleStateFlow

    /** Asks the card for its recorder state again (RecorderActionContinuation's kind 11). */
    suspend fun confirmRecordingState(): RecordingState = RecordingCardManager.getRuntime(context).syncCaptureState()

    /** The card's link as it changes (RecorderActionContinuation's kind 2), from the card runtime's snapshots. */
    fun connectionEvents(): Flow<ConnectionState> = cardState().map { it.connection }.distinctUntilChanged()

    /** The card's capture claim as it changes (kind 6), from the card runtime's snapshots. */
    fun deviceInfo(): Flow<DeviceInfo> = cardState().map { it.deviceInfo }.distinctUntilChanged()

    /** Whether the card's file list is read or a file transferred, as it changes (kind 7). */
    fun transferState(): Flow<Boolean> = cardState().map { it.syncing }.distinctUntilChanged()

    /** Pauses the card's recording. */
    /**
     * Starts the card's recording (RecordingStarter, for the card source) through the service graph's
     * recording source (the container MainActivity made), GuardedRecordingSource: its startWithForegroundService claims the card, sends
     * card_runtime.START to the runtime service and starts the card once it is connected.
     */
    suspend fun startSource() =
        (ServiceContainer.instance.recordingSource.value as GuardedRecordingSource).startWithForegroundService()

    /**
     * Hands off to the runtime, which marks the snapshot pending, asks the controller and then
     * waits up to 10 s for the card's cmd 3 answer.
     */
    suspend fun pauseSource() = RecordingCardManager.getRuntime(context).pauseRecording()

    /** Resumes the card's paused recording. */
    suspend fun resumeSource() = RecordingCardManager.getRuntime(context).resumeRecording()

    /**
     * Stops the card's recording (recordSaveCoroutine's card recorder) and gives the card's entry of the file it
     * wrote: the file its list holds after the stop that it didn't hold before (the list is read again by the sync
     * that the recording's end asks for); the audio stays on the card until the sync brings it over.
     */
    suspend fun finishRecording(elapsedMillis: Long): RecordingFile {
        // The runtime is kept in a local so the name snapshot, the stop and the wait all act on
        // the same instance.
        val runtime = RecordingCardManager.getRuntime(context)
        // These are the display names listed before the stop; a file whose name is already in this
        // set is never taken as the new one.
        val before = runtime.inventory.value.map { it.displayName }.toSet()
        // The stop is issued before waiting, so only an inventory change that comes after this
        // line can end the wait below.
        RecordingCardManager.stopRecordingInternal(runtime, 0L)
        // The wait lasts at most 30 s; on timeout the null result becomes an error whose message
        // asks the user to refresh.
        return withTimeoutOrNull(30_000L) {
            // A list with no new name maps to null and filterNotNull skips it, so only a list
            // holding a new file ends the wait. For example, names {a,b} before and a list {a,b,c}
            // yields c; if several new files appear, the one with the latest createdAt wins.
            runtime.inventory.map { files -> files.filter { it.displayName !in before }.maxByOrNull { it.createdAt } }.filterNotNull().first()
        } ?: error("录音卡未确认录音文件，请刷新后查看")
    }

    /** Starts the SDK's Bluetooth search for cards. */
    fun startScan() {
        // The runtime empties its nearby list and sets scanning before it starts the SDK search.
        RecordingCardManager.getRuntime(context).startSearch()
    }

    /** Stops the SDK's Bluetooth search. */
    fun stopScan() {
        RecordingCardManager.getRuntime(context).stopSearch()
    }

    /**
     * Connects again to the bound card; fails when no card is bound. The SDK connects only to a card its
     * search found, so a search runs and the runtime connects when the bound card shows up.
     */
    fun reconnect() {
        // Only the first associated device is treated as the bound card. With no associations,
        // this fails with the not-bound message before any search starts.
        val address = devices.associatedDevices.firstOrNull() as String?
            ?: throw IllegalStateException("尚未绑定录音卡")
        val runtime = RecordingCardManager.getRuntime(context)
        // The address is set before the search starts, so the first search answer for that card
        // triggers the connect. The runtime clears the address when it connects.
        runtime.reconnectTo = address
        runtime.startSearch()
    }

    /** Closes the card's link and forgets the bound cards. */
    @Suppress("DEPRECATION")
    fun unbind() {
        // The runtime is looked up although its value is unused, so the SDK it registers on
        // construction is set up before the close call.
        RecordingCardManager.getRuntime(context)
        PNote.closeConnect()
        // Every associated address is disassociated, not just the first one that reconnect uses.
        for (address in devices.associatedDevices) {
            devices.deviceManager.disassociate(address as String)
        }
    }
}

/** A stop was sent and the card hasn't confirmed the file closed (kind 11's names for CardSnapshot's fields). */
val CardSnapshot.pendingConfirmation: Boolean get() = stopConfirmationPending

/** A recording command is still waiting for the card's answer. */
val CardSnapshot.confirming: Boolean get() = isPending

/** What the card's recorder is doing. */
val CardSnapshot.recordingState: RecordingState get() = state
