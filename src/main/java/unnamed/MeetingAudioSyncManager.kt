package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MeetingAudioSyncManager(
    private val scope: CoroutineScope,
    val repository: MinutesTaskRepository,
    private val onPrepare: () -> Unit,
    private val isSyncEnabled: () -> Boolean,
    private val canUploadNow: () -> Boolean,
    private val onSyncDisabled: () -> Unit,
    private val requestSync: (SyncMode) -> Unit,
    private val isAccountBound: () -> Boolean,
    private val recordings: () -> List<RecordingFile>,
    private val updateRecordings: (List<RecordingFile>) -> Unit,
    private val settingsProvider: () -> Any?,
    private val recordingHandler: RecordingHandler,
    private val prepareRecording: suspend (RecordingFile) -> RecordingFile,
    private val markFailed: suspend (RecordingFile, String) -> RecordingFile,
    private val uploadRecording: suspend (RecordingFile, Boolean) -> SyncResult,
    private val statusHandler: StatusHandler,
    private val resultHandler: ResultHandler,
    private val configProvider: () -> Any?,
    private val showMessage: (String) -> Unit,
) {
    private val syncing = MutableStateFlow(false)
    private val uploading = MutableStateFlow(false)
    private val pendingIds = linkedSetOf<String>()
    private var requestCounter: Long = 0L
    private var batchCounter: Long = 0L

    companion object {
        @JvmStatic
        fun isLatest(manager: MeetingAudioSyncManager, requestId: Long): Boolean =
            requestId == manager.requestCounter && manager.isAccountBound()
    }

    fun isSyncing(): Boolean = syncing.value

    fun isUploading(): Boolean = uploading.value

    fun enqueueFile(id: String) {
        // Duplicate ids are ignored. Ids stay in the set, so each id is fetched at most once per
        // manager.
        if (!pendingIds.add(id)) return
        scope.launch { syncRecordingById(id) }
    }

    private suspend fun syncRecordingById(id: String) {
        repository.updateTask(configProvider() as String, id)
    }

    suspend fun syncRecording(recording: RecordingFile, force: Boolean): Boolean {
        if (!isSyncEnabled() || !canUploadNow()) {
            return false
        }
        val uri = recording.localUri
        // Only local file URIs are uploaded. A null or non-file URI returns false.
        if (uri == null || !uri.startsWith("file:")) {
            return false
        }
        // 状态序号 11、16 需先预处理；12、13 直接上传；其余不处理。
        val prepared = when (recording.transferState.ordinal) {
            11, 16 -> prepareRecording(recording)
            12, 13 -> recording
            else -> return false
        }
        when (val result = uploadRecording(prepared, force)) {
            SyncResult.Success -> {
                // Replaces entries by matching uri and keeps the list order. Other entries are
                // untouched.
                updateRecordings(recordings().map { if (it.localUri == prepared.localUri) prepared else it })
                // After a successful upload, the id is queued for a fetch.
                enqueueFile(prepared.id)
                return true
            }
            is SyncResult.Failure -> {
                val failed = markFailed(prepared, result.reason)
                updateRecordings(recordings().map { if (it.localUri == failed.localUri) failed else it })
                return false
            }
        }
    }

    fun uploadAll(list: List<RecordingFile>) {
        if (list.isEmpty()) return
        scope.launch { uploadBatch(list) }
    }

    private suspend fun uploadBatch(list: List<RecordingFile>, requestId: Long = 0L) {
        // Recordings are uploaded one after another. A failed upload does not stop the rest.
        list.forEach { recording -> syncRecording(recording, force = false) }
    }

    fun setSyncing(value: Boolean) {
        syncing.value = value
    }

    fun setUploading(value: Boolean) {
        uploading.value = value
    }

    fun syncPendingRecordings() {
        if (!isSyncEnabled()) {
            onSyncDisabled()
            return
        }
        if (!isAccountBound()) {
            showMessage("请先完成 MakiAgent 账号绑定")
            return
        }
        // If a batch is already marked as uploading, the call returns silently.
        if (isUploading()) return

        val pending = CollectionUtils.filterLocalFiles(recordings())
        if (pending.isEmpty()) {
            showMessage("没有待同步录音")
            return
        }
        // When uploading is not possible right now, a manual sync is requested instead of starting
        // the batch.
        if (!canUploadNow()) {
            requestSync(SyncMode.MANUAL_SYNC)
            return
        }
        // The counter is captured before launch, so the batch carries the id that was current when
        // it started.
        val requestId = ++batchCounter
        setUploading(true)
        scope.launch {
            enqueueUploads(ArrayList(pending), this@MeetingAudioSyncManager, requestId)
        }
    }

    // The restore of a cloud recording's audio to the phone (恢复音频到本机; RecordingRestorer.kt reads these).

    /** Whether [requestId] is still the latest request while the account is bound (the companion's check). */
    fun isLatest(requestId: Long): Boolean = isLatest(this, requestId)

    /** The account's token, as the fetch of a recording by id reads it. */
    fun token(): String = configProvider() as String

    /** What a restore downloads with (the view model sets it). */
    lateinit var downloader: CloudDownloader

    /** The recording restored last. */
    val restoredFlow = MutableStateFlow<RecordingFile?>(null)

    /** The recordings' list, read and replaced through the list functions the manager was made with. */
    val mutableItems: MutableState<List<RecordingFile>> = object : MutableState<List<RecordingFile>> {
        override var value: List<RecordingFile>
            get() = recordings()
            set(list) = updateRecordings(list)

        override fun component1(): List<RecordingFile> = value

        override fun component2(): (List<RecordingFile>) -> Unit = { value = it }
    }

    val items: State<List<RecordingFile>> get() = mutableItems

    /** The restore's status line: "录音已恢复到本机" or the failure's text; null before a restore. */
    val status: MutableState<String?> = mutableStateOf(null)

    /**
     * Restores [item]'s audio to the phone as the latest request (RecordingRestorer), while the
     * account is bound; else asks for the binding, as a manual sync does.
     */
    fun restore(item: RecordingFile) {
        val requestId = ++requestCounter
        if (!isLatest(requestId)) {
            showMessage("请先完成 MakiAgent 账号绑定")
            return
        }
        setSyncing(true)
        scope.launch { RecordingRestorer(this@MeetingAudioSyncManager, requestId, item).restore() }
    }

    /** The request id that a batch started with must still equal for it to clear the uploading flag (UploadBatchCoroutine.kt). */
    val lastRequestId: Long get() = batchCounter

    /** Posts a batch's outcome as a message (UploadBatchCoroutine.kt's statusMessenger.post), through showMessage. */
    fun postStatus(text: String) = showMessage(text)
}
