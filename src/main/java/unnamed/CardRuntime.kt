/*
 * Bridges the card SDK's callbacks to coroutine-facing state. Every JSON event is parsed once in
 * onDeviceDataEvent and folded into the snapshot, the file list, the search flows and the
 * controller, and only then published on answers. Commands subscribe to answers before they send,
 * then wait for the matching cmd, so a reply that arrives at once is not missed. Recorder commands
 * go through controlled, which asks the card controller on a single control thread and always
 * settles afterwards. Link changes and state answers reach the same controller through control, in
 * arrival order. File bytes skip the JSON path and go to fileData, and live audio skips it too and
 * goes to the attached sink.
 */
package unnamed

import android.content.Context
import com.selmetix.pnote.ui.DeviceDataListener
import com.selmetix.pnote.ui.PNote
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * The recording card runtime: one per process (RecordingCardManager.getRuntime). It listens to the
 * card SDK (PNote), keeps the card's state and file list from the SDK's answers, and sends the
 * card's commands through the SDK, waiting for the answer the card gives to each.
 */
class CardRuntime(context: Context) : RecordingSource, DeviceDataListener {

    /**
     * Only the application context is kept, so the process-wide runtime does not hold on to an
     * activity.
     */
    val appContext: Context = context.applicationContext

    /**
     * The snapshot is always replaced through copy and never mutated, so collectors see each
     * change as a new value.
     */
    private val snapshot = MutableStateFlow(CardSnapshot())
    /**
     * paused and active mirror the snapshot's state, and only setRecordState sets them, both
     * together.
     */
    private val paused = MutableStateFlow(false)
    private val active = MutableStateFlow(false)
    /**
     * Only a finished listing replaces this list, so partial listing parts never appear in it.
     */
    private val files = MutableStateFlow<List<RecordingFile>>(emptyList())

    /** Every SDK answer, parsed; the commands wait here for theirs. */
    private val answers = MutableSharedFlow<JSONObject>(extraBufferCapacity = 64)

    /** The file list being read; the card sends it in parts and then an empty, finished part. */
    private val listing = ArrayList<RecordingFile>()

    /**
     * This is written by attachSink and read without a lock on the SDK's record-data callback;
     * volatile makes the latest attach visible there.
     */
    @Volatile
    private var sink: AudioSink? = null

    /** The data of the card file being transferred, chunk by chunk, as the SDK hands it over (CardTransport reads ranges here). */
    val fileData = MutableSharedFlow<ByteArray>(extraBufferCapacity = 4096)

    override val recordingStateFlow: StateFlow<CardSnapshot> = snapshot
    override val pausedStateFlow: StateFlow<Boolean> = paused
    override val activeStateFlow: StateFlow<Boolean> = active
    override val idleStateFlow: StateFlow<List<RecordingFile>> = files
    /**
     * The level source overrides nothing, so it relies entirely on LevelSource's own defaults.
     */
    override val levelSource: LevelSource = object : LevelSource {}

    /**
     * The SDK is given this listener at construction, so events can arrive before any command is
     * sent; addListener repeats the same call.
     */
    init {
        PNote.init(appContext, this)
    }

    override fun onDeviceDataEvent(msg: String) {
        // A message that is not valid JSON returns here, before it reaches answers, so no waiting
        // command can ever match it.
        val json = try {
            JSONObject(msg)
        } catch (e: Exception) {
            return
        }
        // data may be absent. Each branch below tolerates a null here, and cmd 4 reads its own
        // array from the message instead.
        val data = json.optJSONObject("data")
        when (json.optString("cmd")) {
            "1" -> data?.let { found ->
                // The search's answer: one card each; a card already listed isn't added again.
                val card = CardItem(found.optString("name"), found.optString("address"))
                // A card already present with the exact same address is skipped, so repeated
                // search answers do not duplicate it.
                if (nearby.value.none { it.address == card.address }) {
                    nearby.value = nearby.value + card
                }
                // The SDK connects only to a card its search found: a reconnect waits for the bound card here.
                if (card.address.equals(reconnectTo, ignoreCase = true)) {
                    // reconnectTo is cleared and the search stopped before connecting, so another
                    // search answer for the same card cannot connect a second time.
                    reconnectTo = null
                    stopSearch()
                    PNote.connectDevice(card.name, card.address)
                }
            }
            "2" -> if (data?.optString("connect_state") == "true") {
                // A new connection starts a fresh snapshot: the serial and capacity are read again.
                // The SDK repeats the connected event; only the first one of a connection counts.
                if (snapshot.value.connection != ConnectionState.CONNECTED) {
                    scanning.value = false
                    // connectionId goes up by one for each new link so consumers can tell one link
                    // from the next. Serial, storage and state start from the snapshot's defaults
                    // until the answers refill them.
                    snapshot.value = CardSnapshot(connection = ConnectionState.CONNECTED, connectionId = snapshot.value.connectionId + 1)
                    control { linkChanged(true) }
                    // These three requests are fired without waiting. Their answers (cmds 7, 13
                    // and 9) come back through this same callback and fill the fresh snapshot.
                    PNote.getSn()
                    PNote.getDeviceCapacity()
                    PNote.getRecordState()
                }
            } else {
                // A link lost (the SDK repeats the event too) reaches the recorder's statechart once.
                if (snapshot.value.connection == ConnectionState.CONNECTED) control { linkChanged(false) }
                // Going offline clears any pending command and the active flag, but keeps the
                // state, the serial and the file list as they were.
                snapshot.value = snapshot.value.copy(connection = ConnectionState.OFFLINE, isPending = false, isActive = false)
            }
            "3" -> data?.let { setRecordState(it.optString("record_state").toIntOrNull()) }
            "9" -> data?.let {
                // The state is applied first so the settle below reads the value just received. An
                // unknown code leaves the state unchanged, and the old state is settled.
                setRecordState(it.optString("recordState").toIntOrNull())
                // The state asked for (after a new connection, too) is what the statechart knows of the recorder.
                snapshot.value.state.let { state -> control { settle(null, state) } }
            }
            "7" -> data?.optString("sn")?.takeIf { it.isNotBlank() }?.let { snapshot.value = snapshot.value.copy(cardSerial = it) }
            "13" -> data?.let {
                // The card counts its storage in KiB.
                val free = it.optString("residueSpace").toLongOrNull()?.times(1024L)
                val total = it.optString("totalSpace").toLongOrNull()?.times(1024L)
                // Both values must parse for storage to be marked available; for example,
                // residueSpace "2048" gives 2 097 152 free bytes. If either value is missing or
                // not a number, storage is marked unavailable and the old byte counts stay; note
                // is cleared in both cases.
                snapshot.value = if (free != null && total != null) {
                    snapshot.value.copy(freeBytes = free, totalBytes = total, health = StorageHealth.AVAILABLE, note = null)
                } else {
                    snapshot.value.copy(health = StorageHealth.UNAVAILABLE, note = null)
                }
            }
            "4" -> synchronized(listing) {
                // The list answer carries an array under data, so it is read here on its own. A
                // missing array adds no entries, but its finish flag still completes the listing.
                val parts = json.optJSONArray("data")
                for (i in 0 until (parts?.length() ?: 0)) {
                    val part = parts!!.getJSONObject(i)
                    // A size or time that is missing or not a number becomes 0 in the entry built
                    // below.
                    val name = part.optString("name")
                    // The card's "time" is the recording's length in seconds; createdAt is read from the name, else the epoch.
                    listing += CardFileParser.toCardInfo(
                        CardFileEntry(name, part.optString("size").toLongOrNull() ?: 0L, part.optString("time").toLongOrNull() ?: 0L), null)
                }
                // Only the finish flag publishes. The gathered parts are copied into a new list
                // before listing is cleared, so the published list survives the clear, and syncing
                // ends.
                if (json.optString("finish") == "1") {
                    files.value = ArrayList(listing)
                    listing.clear()
                    snapshot.value = snapshot.value.copy(syncing = false)
                }
            }
        }
        // Every parsed message, including those handled above, is offered to waiting commands only
        // after its state is applied, so a command that resumes already sees the updated snapshot.
        // With no command waiting, the message is not kept, since the flow has no replay.
        answers.tryEmit(json)
    }

    /**
     * A missing or unknown code returns before touching anything, so that answer neither changes
     * the state nor clears pending.
     */
    private fun setRecordState(code: Int?) {
        // The SDK's record states: 0 stopped, 1 recording, 2 paused.
        val state = when (code) {
            1 -> RecordingState.RECORDING
            2 -> RecordingState.PAUSED
            0 -> RecordingState.IDLE
            else -> return
        }
        // Any known state clears pending and uncertainty. A pending stop confirmation survives
        // only while the card is not idle, so answer 0 after a stop clears it while answer 2 keeps
        // it.
        snapshot.value = snapshot.value.copy(state = state, isPending = false, isActive = state == RecordingState.RECORDING,
            stateUncertain = false, stopConfirmationPending = snapshot.value.stopConfirmationPending && state != RecordingState.IDLE)
        paused.value = state == RecordingState.PAUSED
        active.value = state == RecordingState.RECORDING
    }

    override fun onDeviceFileData(data: ByteArray) {
        // Chunks emitted while nobody collects fileData are not kept, since the flow has no
        // replay.
        fileData.tryEmit(data)
    }

    override fun onDeviceRecordData(data: ByteArray) {
        // Live audio goes straight to the attached sink and is discarded until attachSink has run.
        sink?.write(data)
    }

    /**
     * Sends a command and waits up to 10 s for the card's answer with this cmd number. A recorder
     * command left unanswered marks the recorder's state as uncertain.
     */
    private suspend fun ask(cmd: String, send: () -> Unit): JSONObject = try {
        withTimeout(10_000L) {
            // The wait is started undispatched, so it is subscribed to answers before send runs
            // and still sees a reply that arrives during send.
            val answer = async(start = CoroutineStart.UNDISPATCHED) {
                answers.first { it.optString("cmd") == cmd }
            }
            send()
            answer.await()
        }
    } catch (e: TimeoutCancellationException) {
        // Only recorder commands mark the state uncertain. A timed-out serial or capacity request
        // changes nothing in the snapshot.
        if (cmd == "3" || cmd == "9") {
            snapshot.value = snapshot.value.copy(isPending = false, stateUncertain = true)
        }
        // The timeout is rethrown, so controlled's finally block still settles and the caller sees
        // the failure.
        throw e
    }

    override suspend fun startRecording() {
        // Pending is set before the controller is asked; if controlled's request is refused,
        // pending is reset there.
        snapshot.value = snapshot.value.copy(isPending = true)
        // The card confirms a start with cmd 3, the same answer that pause, resume and stop wait
        // for, so the first cmd 3 after sending ends the wait.
        controlled(CommandType.START) { ask("3") { PNote.startRecord() } }
    }

    /** Pauses the card's recording (the record button's pause); the card answers with cmd 3. */
    suspend fun pauseRecording() {
        snapshot.value = snapshot.value.copy(isPending = true)
        controlled(CommandType.PAUSE) { ask("3") { PNote.pauseRecord() } }
    }

    /** Resumes the card's paused recording; the card answers with cmd 3. */
    suspend fun resumeRecording() {
        snapshot.value = snapshot.value.copy(isPending = true)
        controlled(CommandType.RESUME) { ask("3") { PNote.continueRecord() } }
    }

    override suspend fun stopRecording() {
        // A stop also marks its confirmation pending; only an idle state answer clears that mark,
        // in setRecordState.
        snapshot.value = snapshot.value.copy(isPending = true, stopConfirmationPending = true)
        // The stop needs the processing state returned by the controller's request, and a null one
        // throws here before anything is sent. The stop itself is sent by RecordControlTask kind
        // 0, not by a direct SDK call.
        controlled(CommandType.STOP) { stop -> ask("3") { RecordControlTask(processor, stop!!, 0).invoke() } }
    }

    override suspend fun readSamples(): CardSnapshot {
        // Serial and then capacity are asked in turn, each waiting up to 10 s. The returned
        // snapshot includes both answers, because each answer is applied before it is emitted.
        ask("7") { PNote.getSn() }
        ask("13") { PNote.getDeviceCapacity() }
        return snapshot.value
    }

    override suspend fun updateConfig() {
        PNote.syncTime()
    }

    override suspend fun attachSink(sink: AudioSink) {
        this.sink = sink
    }

    /**
     * Recording is allowed only while the snapshot shows a connected card.
     */
    override fun isRecordingEnabled(): Boolean = snapshot.value.connection == ConnectionState.CONNECTED

    override suspend fun flush(): List<RecordingFile> {
        // syncing is set and any partial listing is dropped before the request, so parts of an
        // earlier, unfinished listing cannot join this one.
        snapshot.value = snapshot.value.copy(syncing = true)
        synchronized(listing) { listing.clear() }
        // The wait for the finishing cmd 4 is subscribed before the request is sent and is limited
        // to 30 s.
        withTimeout(30_000L) {
            val done = async(start = CoroutineStart.UNDISPATCHED) {
                answers.first { it.optString("cmd") == "4" && it.optString("finish") == "1" }
            }
            PNote.getRecordFileList()
            done.await()
        }
        // By the time the finish answer is seen, onDeviceDataEvent has already published the list,
        // so files holds it.
        return files.value
    }

    override suspend fun syncCaptureState(): RecordingState {
        // The state answer is applied before ask returns. The controller is then settled with that
        // state on the control thread, the same thread that control uses.
        ask("9") { PNote.getRecordState() }
        return snapshot.value.state.also { withContext(controlThread) { processor.cardController.settle(null, it) } }
    }

    override suspend fun applyFilters(filters: List<AudioFilterSpec>) {
        // One SDK gain call is made per filter, in list order; an empty list sends none.
        filters.forEach { PNote.setDeviceGain(it.gain) }
    }

    override suspend fun addListener() {
        // Registers this runtime with the SDK again, the same call made at construction.
        PNote.init(appContext, this)
    }

    override suspend fun prepare() {
        // Serial and capacity are read first, then the recorder state, each answer awaited in
        // turn.
        readSamples()
        syncCaptureState()
    }

    override suspend fun scheduleCapture(recording: RecordingFile, clipStartTime: Long, clipEndTime: Long, schedule: CaptureSchedule) {
        // toInt keeps only the low 32 bits, so clip bounds above Int.MAX_VALUE wrap.
        PNote.startGetFileByFromToEnd(recording.displayName, clipStartTime.toInt(), clipEndTime.toInt())
    }

    override suspend fun startWithForegroundService() {
        // Here this is just startRecording; this class starts no foreground service.
        startRecording()
    }

    override suspend fun stopRecordingAt(fileStartOffsetMs: Long) {
        stopRecording()
    }

    override suspend fun removeListener() {
        PNote.unBindService(appContext)
    }

    /**
     * Forgets the card's file list as read (RecordingViewModel.fileStore; RecorderActionContinuation's kind 9
     * resets it before the card is unbound, so the forgotten card's files leave the screen).
     */
    fun reset() {
        // Clears both the partial and the published list, then has the controller forget on the
        // control thread; the snapshot itself is left as it is.
        synchronized(listing) { listing.clear() }
        files.value = emptyList()
        control { forget() }
    }

    // The card search (RecordingViewModel's isScanning and nearbyCards).

    /** True from a search's start until it is stopped or a card connects. */
    val scanning = MutableStateFlow(false)

    /** The cards the current search found, in the order found. */
    val nearby = MutableStateFlow<List<CardItem>>(emptyList())

    /** The bound card's address while a reconnect searches for it (CardRepository.reconnect). */
    @Volatile
    var reconnectTo: String? = null

    /** Starts the SDK's search with an empty list. */
    fun startSearch() {
        // The nearby list is emptied at every start, so cards from an earlier search do not carry
        // over.
        nearby.value = emptyList()
        scanning.value = true
        PNote.startSearch()
    }

    /** Stops the SDK's search. */
    fun stopSearch() {
        scanning.value = false
        PNote.stopSearch()
    }

    // The card recorder's control: each command goes through the controller's engine, one at a time; the stop
    // is sent by RecordControlTask (kind 0) while the revision it was confirmed at still holds. The card's state
    // after the answer (or its absence) ends the command.

    /** The card recording controller of this runtime (RecordingProcessor, one per runtime: chosen). */
    val processor: RecordingProcessor by lazy { RecordingProcessor(appContext) }

    /** The one thread the controller's statechart (RecordingStateMachine) is built and driven on. */
    private val controlThread = Executors.newSingleThreadExecutor { Thread(it, "card-recorder-statechart").apply { isDaemon = true } }
        .asCoroutineDispatcher()

    private suspend fun controlled(command: CommandType, send: suspend (ProcessingState?) -> Unit) {
        val controller = processor.cardController
        // On the control thread, the controller decides whether the command is allowed now and
        // returns the processing state a stop needs.
        val stop = try {
            withContext(controlThread) { controller.request(command) }
        } catch (refused: IllegalStateException) {
            // Refused before anything was sent: the card's state isn't pending on this command.
            snapshot.value = snapshot.value.copy(isPending = false, stopConfirmationPending = false)
            throw refused
        }
        // settle runs whether send succeeded, timed out or was cancelled. NonCancellable lets it
        // run even while the calling coroutine is being cancelled, using the card's state at that
        // moment.
        try {
            send(stop)
        } finally {
            withContext(NonCancellable + controlThread) { controller.settle(stop, snapshot.value.state) }
        }
    }

    // The card's link changes, its state answers and its forgetting go to the controller's statechart on the
    // control thread, in the order they came; a step the statechart refuses doesn't end the thread that owns it.
    private fun control(step: RecordingCardController.() -> Unit) {
        // Steps are queued on the executor rather than launched as coroutines, so they run in
        // submission order and the SDK callback never waits for them.
        controlThread.executor.execute { runCatching { processor.cardController.step() } }
    }
}
