/*
 * Runs background syncing of recording-card files. Requests from requestRefresh,
 * requestAutomaticSync and restartCardWatch go into a conflated channel, and one consumer runs
 * runInventoryReconcile for them one at a time. Each reconcile refreshes the card inventory, picks
 * the files to download and passes them to networkMonitor.downloadFiles. Every stage goes through
 * publishState to a StateFlow and a notification, and outcomes are emitted as events. pauseSync
 * captures the keys of the current inventory, and resumeSync later sends each file not in that
 * capture through checkUploadEligibility. A startup recovery reconcile runs when a persisted flag
 * or leftover download or journal state shows unfinished work, and queued requests wait for it.
 */
package unnamed

import android.content.Context
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CardSyncCoordinator(
    context: Context,
    val repository: RecordingSource,
    val networkMonitor: CardSyncManager,
    val stateReader: RecordingManager,
    val journalStore: TaskStoreDir,
    val pathResolver: RecordingCacheIndex,
    val uploadStateStore: CloudRecordingRepository,
    val syncSettings: UploadSettings,
    val consentStore: ShareState,
    val accountSession: BindingStateStore,
    val sourceChecker: RecordingUploadScheduler,
) {

    val appContext: Context = context.applicationContext
    val analytics = EventTracker(appContext)
    val prefs = appContext.getSharedPreferences("recording_card_background_sync", Context.MODE_PRIVATE)
    val diagnosticsLogger = EventDispatcher(appContext)
    /**
     * SupervisorJob keeps one failing child from cancelling the others, including the queue
     * consumer. Dispatchers.IO suits the blocking SharedPreferences commits made inside these
     * jobs.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * CONFLATED holds at most one waiting request, so trySend succeeds unless the channel is
     * closed. If a manual request and then an automatic one arrive during a reconcile, only the
     * automatic one runs next.
     */
    val requestQueue = Channel<SyncRequest>(Channel.CONFLATED)
    val stateFlow = MutableStateFlow(CardBackgroundSyncStatus())
    /**
     * There is no replay. An event emitted while nobody collects is dropped, and emit suspends
     * only once 32 events are waiting for slow collectors.
     */
    val eventChannel = MutableSharedFlow<CardSyncEvent>(extraBufferCapacity = 32)
    val started = AtomicBoolean(false)
    /**
     * Guards knownKeys and snapshotCaptured, which pauseSync and resumeSync change from different
     * threads.
     */
    val lock = Any()
    /**
     * Starts as the inventory at construction. The collector in init then keeps it current, and
     * each reconcile overwrites it with refreshInventory.
     */
    @Volatile var cardFiles: List<RecordingFile> = repository.inventory.value
    /**
     * Holds the download list chosen by the latest reconcile and starts as the whole inventory.
     */
    @Volatile var pendingDownloads: List<RecordingFile> = cardFiles
    /**
     * Seeded with the starting inventory's keys, so a resumeSync before any pause treats only
     * files that appeared later as new.
     */
    @Volatile var knownKeys = LinkedHashSet<String>().also { keys -> cardFiles.forEach { keys += it.key() } }
    /**
     * These cached copies are kept current by a collector in init. runInventoryReconcile reads
     * repository.state directly instead.
     */
    var connectionState: ConnectionState? = repository.state.value.connection
    var syncState: RecordingState? = repository.state.value.state
    var watchJob: Job? = null
    var primaryTransferJob: Job? = null
    var secondaryTransferJob: Job? = null
    var resumeJob: Job? = null
    /**
     * Volatile because pauseSync, completion handlers and the queue consumer read these from
     * different threads.
     */
    @JvmField @Volatile var finalizeJob: Job? = null
    @JvmField @Volatile var recoveryJob: Job? = null
    var paused = false

    // Set once the card file keys have been captured by pauseSync; cleared when resumeSync consumes them.
    var snapshotCaptured = false
    val triggerReason: SyncTrigger
    val hasPendingJournal: Boolean
    val status: StateFlow<CardBackgroundSyncStatus>
    val events: SharedFlow<CardSyncEvent>

    init {
        // A stored 0 means no version was ever written.
        val lastVersion = prefs.getInt("last_app_version_code", 0)
        // commit is synchronous, and check throws IllegalStateException if the write fails, so
        // construction fails.
        check(prefs.edit().putInt("last_app_version_code", 53).commit()) {
            "\u65e0\u6cd5\u6301\u4e45\u5316\u5f55\u97f3\u540c\u6b65 APP \u7248\u672c"
        }
        // A stored 52 gives APP_UPGRADE, while a stored 0 or 53 gives APP_START.
        triggerReason =
            if (lastVersion > 0 && lastVersion != 53) SyncTrigger.APP_UPGRADE
            else SyncTrigger.APP_START
        hasPendingJournal = stateReader.hasUnfinishedJournal(journalStore)
        status = stateFlow.asStateFlow()
        events = eventChannel.asSharedFlow()
        // This is the single consumer of the queue, so reconciles never overlap. A request sent
        // while one is running waits, and is replaced by any later request.
        // Each request also waits for any startup recovery reconcile to finish first.
        scope.launch { for (request in requestQueue) launch { recoveryJob?.join(); runInventoryReconcile(request) }.also { inventoryJob = it }.join() }
        scope.launch {
            repository.state.collect { state ->
                connectionState = state.connection
                syncState = state.state
            }
        }
        scope.launch { repository.inventory.collect { files -> cardFiles = files } }
        // The flag is set before recovery starts and cleared only after a reconcile ends still
        // connected. A run cut short leaves it set, so the next construction recovers again.
        if (prefs.getBoolean("recovery_pending", false) || networkMonitor.hasIncompleteDownloads() ||
            networkMonitor.hasReusablePartials() || hasPendingJournal
        ) {
            prefs.edit().putBoolean("recovery_pending", true).commit()
            // LAZY start makes sure recoveryJob is assigned and its handler attached before the
            // body runs. Without it, a queued request could skip the join, or a fast job could
            // finish before assignment and leave a stale reference.
            val job = scope.launch(start = CoroutineStart.LAZY) {
                runInventoryReconcile(SyncRequest(false, triggerReason))
            }
            recoveryJob = job
            // The identity check clears the field only if no newer job has replaced it.
            job.invokeOnCompletion { if (recoveryJob === job) recoveryJob = null }
            job.start()
        }
    }

    /**
     * Called by resumeSync once per new file. The file returned by the eligibility check, which
     * may be updated, is what gets emitted.
     */
    suspend fun handleNewCardFile(ko: RecordingFile) {
        val current = checkUploadEligibility(ko)
        eventChannel.emit(CardFileUpdated(current))
    }

    /**
     * Works only while the card is CONNECTED and IDLE. Otherwise a manual request gets a failure
     * event and an automatic one is dropped silently.
     */
    suspend fun runInventoryReconcile(request: SyncRequest) {
        val manual = request.manual
        if (repository.state.value.connection == ConnectionState.CONNECTED &&
            repository.state.value.state == RecordingState.IDLE
        ) {
            prefs.edit().putBoolean("recovery_pending", true).commit()
            publishState(CardBackgroundSyncStatus(stage = CardSyncStage.INVENTORY, active = true, message = "\u6b63\u5728\u8bfb\u53d6\u5f55\u97f3\u5361\u6587\u4ef6\u6e05\u5355"))
            try {
                // A timeout makes check throw IllegalStateException. The general catch then turns
                // this into a failure status and a CardSyncFailed event.
                check(SystemApis.awaitForegroundService()) { "\u5f55\u97f3\u5361\u524d\u53f0\u670d\u52a1\u542f\u52a8\u8d85\u65f6\uff0c\u8bf7\u6253\u5f00 APP \u540e\u91cd\u8bd5" }
                cardFiles = repository.refreshInventory()
                val linkedTargets = stateReader.selectLinkedTargets(
                    journalStore, pathResolver, repository.state.value.cardSerial, cardFiles
                )
                val repairTargets = stateReader.selectUnboundRepairTargets(
                    journalStore, pathResolver, repository.state.value.cardSerial, cardFiles
                )
                logFinalizationSelection(cardFiles, linkedTargets, repairTargets)
                // distinctBy keeps the first occurrence, so a file chosen by both selectors is
                // downloaded once, in linked-target order.
                val finalizationTargets = (linkedTargets + repairTargets).distinctBy { it.id }
                // finalizationOnly, or an automatic request with finalization targets, downloads
                // only those targets. An automatic request without targets takes non-empty files
                // not already synced. For example, with a (100 bytes, synced), b (0) and c (50),
                // it takes [c]. Any other request takes every file whose expectedBytes is above
                // zero.
                val downloads =
                    if (request.finalizationOnly ||
                        (request.automaticCurrentCard && finalizationTargets.isNotEmpty())
                    ) {
                        finalizationTargets
                    } else if (request.automaticCurrentCard) {
                        val synced = stateReader.syncedCardFileNames(
                            journalStore, pathResolver, repository.state.value.cardSerial, cardFiles
                        )
                        cardFiles.filter { it.expectedBytes > 0L && !synced.contains(it.name) }
                    } else {
                        cardFiles.filter { it.expectedBytes > 0L }
                    }
                pendingDownloads = downloads
                publishState(
                    CardBackgroundSyncStatus(
                        stage = CardSyncStage.DOWNLOADING,
                        active = downloads.isNotEmpty(),
                        totalFiles = downloads.size,
                        message = if (downloads.isEmpty()) "\u5f55\u97f3\u5361\u6587\u4ef6\u6e05\u5355\u5df2\u540c\u6b65"
                        else "\u6b63\u5728\u540c\u6b65\u5f55\u97f3\u5361\u6587\u4ef6"
                    )
                )
                val downloaded = if (downloads.isEmpty()) {
                    0
                } else {
                    // Manual requests are reported as MANUAL_RETRY whatever their reason. The flag
                    // is true exactly when the finalization list was chosen, and publishState is
                    // passed so the downloader can report progress itself.
                    networkMonitor.downloadFiles(
                        downloads,
                        if (manual) SyncTrigger.MANUAL_RETRY else request.reason,
                        request.finalizationOnly ||
                            (request.automaticCurrentCard && finalizationTargets.isNotEmpty()),
                        this::publishState
                    )
                }
                // If the connection drops during downloads, recovery_pending stays true. The
                // return skips the completion event, and the finally leaves the waiting status in
                // place because the card is no longer connected.
                if (repository.state.value.connection != ConnectionState.CONNECTED) {
                    publishState(CardBackgroundSyncStatus(stage = CardSyncStage.WAITING_FOR_CONNECTION, active = true, message = "\u8fde\u63a5\u4e2d\u65ad\uff0c\u5df2\u4fdd\u7559\u540c\u6b65\u8fdb\u5ea6"))
                    return
                }
                prefs.edit().putBoolean("recovery_pending", false).commit()
                publishState(CardBackgroundSyncStatus(message = "\u5f55\u97f3\u5361\u540c\u6b65\u5b8c\u6210"))
                eventChannel.emit(CardSyncCompleted(downloaded, manual))
            } catch (e: CancellationException) {
                publishState(CardBackgroundSyncStatus(message = "\u540c\u6b65\u5df2\u53d6\u6d88"))
                throw e
            } catch (throwable: Throwable) {
                diagnosticsLogger.dispatch(SessionEvent(type = SessionEventType.CARD_FILE_SYNC_FAILED, message = "inventoryReconcile " + summarizeError(throwable)))
                val disconnected = repository.state.value.effectiveConnection() != ConnectionState.CONNECTED
                publishState(
                    CardBackgroundSyncStatus(
                        stage = if (!disconnected) CardSyncStage.IDLE else CardSyncStage.WAITING_FOR_CONNECTION,
                        active = disconnected,
                        message = throwable.message ?: "\u5361\u5185\u5f55\u97f3\u540c\u6b65\u5931\u8d25"
                    )
                )
                eventChannel.emit(CardSyncFailed(throwable.message ?: "\u5361\u5185\u5f55\u97f3\u540c\u6b65\u5931\u8d25", manual))
            } finally {
                // Leave no stale "active" status behind while the card is still connected.
                if (repository.state.value.effectiveConnection() == ConnectionState.CONNECTED && stateFlow.value.active) {
                    // Only the message is carried over; every other field takes
                    // CardBackgroundSyncStatus defaults.
                    publishState(CardBackgroundSyncStatus(message = stateFlow.value.message))
                }
            }
        } else if (manual) {
            eventChannel.emit(CardSyncFailed("\u5f55\u97f3\u5361\u5f53\u524d\u65e0\u6cd5\u540c\u6b65", true))
        }
    }

    /**
     * Enqueues first and records analytics after. admission reads ACCEPTED_CONFLATED even when the
     * send replaced a request that was still waiting.
     */
    fun requestRefresh(manual: Boolean = false, reason: SyncTrigger = SyncTrigger.INVENTORY_RECONCILE) {
        val result = requestQueue.trySend(SyncRequest(manual, reason))
        val admission = if (result.isClosed) "REJECTED_CLOSED" else "ACCEPTED_CONFLATED"
        // This status comes from whichever reconcile last published. blockedByTaskId is filled
        // only when that status has a taskId still found in snapshotFlow.
        val active = stateFlow.value.active
        val taskId = stateFlow.value.taskId
        var blockedByTaskId: String? = null
        if (taskId != null) {
            val task = networkMonitor.snapshotFlow.value[taskId]
            if (task != null) {
                blockedByTaskId = analytics.refFormatter.taskRef(task.fileName, taskId, task.expectedBytes)
            }
        }
        analytics.track(
            "SYNC_REFRESH_REQUEST",
            metadata = mapOf(
                "manual" to manual,
                "reasonCode" to reason.name,
                "admission" to admission,
                "active" to active,
                "blockedByTaskId" to blockedByTaskId
            )
        )
    }

    /**
     * cancel does nothing on a finished job. Nulling the fields lets later calls skip them.
     */
    fun cancelTransferJobs() {
        primaryTransferJob?.cancel()
        primaryTransferJob = null
        secondaryTransferJob?.cancel()
        secondaryTransferJob = null
    }

    fun pauseSync() {
        resumeJob?.cancel()
        cancelTransferJobs()
        synchronized(lock) {
            // Only the first pause in a pause/resume cycle captures keys. Later pauses keep that
            // capture until resumeSync clears the flag.
            if (!snapshotCaptured) {
                val repositoryStatus = repository.inventory.value
                val keySet = LinkedHashSet<String>()
                repositoryStatus.forEach { keySet += it.key() }
                knownKeys = keySet
                snapshotCaptured = true
            }
        }
        // Only one job is cancelled: finalizeJob if it is active, otherwise recoveryJob if active.
        // If neither is active, the method returns.
        val job = finalizeJob?.takeIf { it.isActive } ?: recoveryJob?.takeIf { it.isActive } ?: return
        job.cancel()
        scope.launch { job.join() }
    }

    /**
     * Every status passes through here, including progress from the downloader, so the
     * notification always matches the flow and carries the same updatedAt.
     */
    fun publishState(newStatus: CardBackgroundSyncStatus) {
        val instant = Instant.now()
        val updated = newStatus.copy(updatedAt = instant)
        stateFlow.value = updated
        SystemApis.updateNotification(appContext, updated)
    }

    /**
     * Logs one diagnostic per journal session that is unfinalized and FINISHED or INTERRUPTED,
     * explaining why its card file was or wasn't selected for finalization.
     */
    fun logFinalizationSelection(
        files: List<RecordingFile>,
        linkedTargets: ArrayList<RecordingFile>,
        repairTargets: ArrayList<RecordingFile>,
    ) {
        val serial: String? = repository.state.value.cardSerial
        val set = LinkedHashSet<String>()
        linkedTargets.forEach { set.add(it.id) }
        val sets = LinkedHashSet<String>()
        repairTargets.forEach { sets.add(it.id) }
        journalStore.sessions().forEach { session ->
            val finalized = session.finalized
            val sessionId = session.id
            val integrity = session.integrity
            val status = session.status
            val origin = session.originFileName
            if (!finalized && setOf(SessionState.FINISHED, SessionState.INTERRUPTED).contains(status)) {
                // Only non-empty inventory files whose name equals the journal origin count as
                // matches. A null origin gives no matches.
                val matches = (if (origin != null) {
                    files.filter { it.expectedBytes > 0L && it.name == origin }
                } else {
                    null
                }) ?: emptyList()
                // Only an unambiguous name match is considered a candidate.
                val candidate = matches.singleOrNull()
                val linkedSessionId = if (candidate != null) {
                    pathResolver.resolveSessionId(
                        candidate.expectedBytes, candidate.modifiedAt.toEpochMilli(), candidate.name, serial
                    )
                } else {
                    null
                }
                // A null candidate id is never in either set, so both flags are false when there
                // is no single match.
                val selectedByLink = set.contains(candidate?.id)
                val selectedByRepair = sets.contains(candidate?.id)
                // The first true branch wins. Two non-empty files with the origin's name give
                // AMBIGUOUS_CURRENT_CARD_FILE before any link lookup is consulted. A blank origin
                // always gives NO_JOURNAL_ORIGIN.
                val reasonRaw = if (origin != null && !origin.isBlank()) when {
                    matches.isEmpty() -> "NO_CURRENT_CARD_FILE"
                    candidate == null -> "AMBIGUOUS_CURRENT_CARD_FILE"
                    linkedSessionId == null -> "LINK_NO_EXACT_MATCH"
                    linkedSessionId != sessionId -> "LINK_MATCHES_OTHER_SESSION"
                    selectedByLink -> "LINKED_TARGET_SELECTED"
                    selectedByRepair -> "UNBOUND_REPAIR_SELECTED"
                    else -> "LINKED_TARGET_NOT_SELECTED"
                }
                else {
                    "NO_JOURNAL_ORIGIN"
                }

                val metadata = mapOf(
                    "reasonCode" to reasonRaw,
                    "inventoryNameMatchCount" to matches.size,
                    "journalDurableBytes" to session.durableBytes,
                    "candidateExpectedBytes" to candidate?.expectedBytes,
                    "currentCardSerialKnown" to (serial != null),
                    "journalOriginPresent" to !origin.isNullOrBlank(),
                    "journalSourceVerified" to (integrity == IntegrityLevel.SOURCE_VERIFIED),
                    "linkResolved" to (linkedSessionId != null),
                    "linkMatchesJournal" to (linkedSessionId == sessionId),
                    "selectedForFinalization" to (selectedByLink || selectedByRepair),
                    "selectedAsUnboundRepair" to selectedByRepair
                )

                val message = "serialKnown=" + (serial != null) + ", journalOriginPresent=" + !origin.isNullOrBlank() + ", journalIntegrity=" + integrity.name + ", inventoryNameMatchCount=" + matches.size +
                    ", linkResolved=" + (linkedSessionId != null) + ", linkMatchesJournal=" + (linkedSessionId == sessionId) + ", selectedByLink=" + selectedByLink +
                    ", selectedByUnboundRepair=" + selectedByRepair + ", reasonCode=" + reasonRaw

                diagnosticsLogger.dispatch(SessionEvent(
                    type = SessionEventType.REALTIME_FINALIZATION_SELECTION,
                    recordingId = sessionId,
                    eventType = status.name,
                    message = message,
                    metadata = metadata
                ))
            }
        }
    }

    /**
     * automaticCurrentCard steers the reconcile to finalization targets or unsynced files only,
     * and it shares the same conflation as requestRefresh.
     */
    fun requestAutomaticSync(trigger: SyncTrigger) {
        val result = requestQueue.trySend(SyncRequest(false, trigger, automaticCurrentCard = true))
        val admission = if (result.isClosed) "REJECTED_CLOSED" else "ACCEPTED_CONFLATED"
        analytics.track(
            "SYNC_REFRESH_REQUEST",
            metadata = mapOf(
                "manual" to false,
                "reasonCode" to trigger.name,
                "scope" to "AUTOMATIC_CURRENT_CARD",
                "admission" to admission
            )
        )
    }

    /**
     * The checks run in order and the first failure wins: auto-sync enabled, privacy consent,
     * upload consent, active account, then a localUri starting with "file:". A blocked file is
     * tracked as UPLOAD_BLOCKED and returned unchanged.
     */
    suspend fun checkUploadEligibility(ko: RecordingFile): RecordingFile {
        val blockReason: String? = if (!syncSettings.prefs.getBoolean("automatic_sync_enabled", true)) {
            "AUTO_SYNC_DISABLED"
        } else {
            val consentPrefs = consentStore.prefs
            // Privacy consent counts only when it is accepted and the stored policy version is
            // exactly "1.1.0". Any other version gives PRIVACY_CONSENT_REQUIRED.
            if (consentPrefs.getBoolean("privacy_consent_accepted", false) &&
                consentPrefs.getString("privacy_policy_version", null) == "1.1.0"
            ) {
                if (!consentStore.prefs.getBoolean("upload_consent_accepted", false)) {
                    "UPLOAD_CONSENT_REQUIRED"
                } else if (accountSession.loadState()?.status != ProcessState.ACTIVE) {
                    "ACCOUNT_UNBOUND"
                } else {
                    val localUri = ko.localUri
                    if (localUri != null && localUri.startsWith("file:")) null else "LOCAL_SOURCE_MISSING"
                }
            } else {
                "PRIVACY_CONSENT_REQUIRED"
            }
        }
        if (blockReason != null) {
            val recordingId = ko.id
            val recordingRef = analytics.reference("recording", recordingId)
            analytics.track("UPLOAD_BLOCKED", recordingRef, metadata = mapOf("reasonCode" to blockReason))
            return ko
        }
        // Upload statuses are matched by their ordinal.
        val current = when (ko.transferState.ordinal) {
            11, 16 -> uploadStateStore.updateStatus(ko, TranscodeStatus.QUEUED)
            12, 13 -> ko
            else -> return ko
        }
        // An unsupported source is marked UPLOAD_FAILED with the checker's reason. An available
        // source returns the possibly updated file.
        return when (val check = sourceChecker.checkLocalSource(current, false)) {
            SourceAvailable -> current
            is SourceUnsupported -> uploadStateStore.updateStatus(
                current,
                TranscodeStatus.UPLOAD_FAILED,
                errorCode = "unsupported_local_source",
                errorMessage = check.reason
            )
        }
    }

    /**
     * Replaces any earlier watcher. first returns at once if the card is already connected, and
     * the watcher sends a single automatic sync without re-arming.
     */
    fun restartCardWatch() {
        watchJob?.cancel()
        watchJob = scope.launch {
            repository.state.first { it.connection == ConnectionState.CONNECTED }
            requestAutomaticSync(SyncTrigger.APP_FOREGROUND)
        }
    }

    fun resumeSync() {
        // While not IDLE this returns early without clearing snapshotCaptured, so the pause
        // capture is kept for a later resume.
        if (repository.state.value.state != RecordingState.IDLE) return
        resumeJob?.cancel()
        // The keys are copied under the lock, and clearing the flag lets the next pause capture
        // afresh.
        val snapshot = synchronized(lock) {
            val keys = knownKeys.toSet()
            snapshotCaptured = false
            keys
        }
        // New files are handled one after another. With a capture {k1, k2} and an inventory k1,
        // k2, k3, only k3 is handled.
        val job = scope.launch {
            repository.inventory.value
                .filter { it.key() !in snapshot }
                .forEach { handleNewCardFile(it) }
        }
        resumeJob = job
        // The identity check keeps a newer resume job's reference from being cleared by an older
        // one.
        job.invokeOnCompletion { if (resumeJob === job) resumeJob = null }
    }

    // CacheCommandRunner's kind 28 (a card recording has ended) under its names.

    /** Publishes a new status (the first commit's other name for publishState). */
    fun updateStatus(newStatus: CardBackgroundSyncStatus) = publishState(newStatus)

    /** Asks for an automatic sync of the current card, to pick up the file the card has just sealed. */
    fun scheduleSync() = requestAutomaticSync(SyncTrigger.INVENTORY_RECONCILE)

    // What the card runtime service's 取消同步 (CANCEL_SYNC) cancels.

    /** The inventory reconcile running now (each request of the queue runs as its own job), or null. */
    @JvmField @Volatile var inventoryJob: Job? = null

    /** Cancels the card file transfers (the first commit's other name for cancelTransferJobs). */
    fun cancelSyncJobs() = cancelTransferJobs()
}
