package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Stops the recording of [source], stores the saved file and reports the outcome to the user.
 * When [isService] is true the card recorder is stopped, otherwise the phone recorder.
 */
internal suspend fun RecordingViewModel.recordSaveCoroutine(
    source: RecordingSource,
    isService: Boolean,
) {
    try {
        // Failures from either recorder become a Result so the handlers below see them;
        // cancellation is rethrown so the coroutine still stops.
        val result = try {
            val file = if (isService) {
                cardRecorder.finishRecording(recordingTimer.elapsedTime())
            } else {
                phoneRecorder.finishRecording(recordingTimer.elapsedTime())
            }
            Result.success(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { file ->
            var saved = file
            if (saved.source == RecordingSource.PHONE) {
                // Phone recordings are imported before being listed, so the list holds the
                // imported record, not the raw file.
                saved = phoneRecordImporter.importRecord(saved)
            }
            recordList.value = upsertRecord(recordList.value, saved)
            // When the user has switched source meanwhile, the record is still listed but the
            // recorder, tab and messages are left alone.
            if (currentSource() != source) {
                if (saved.source == RecordingSource.CARD) {
                    setAccountFlag(false)
                }
            } else {
                resetRecorder()
                selectTab(HomeTab.RECORDS)
                showMessage(
                    if (saved.source == RecordingSource.CARD && saved.transferState == null) {
                        "\u5f55\u97f3\u5df2\u4fdd\u5b58\u5728\u5f55\u97f3\u5361"
                    } else {
                        "\u5f55\u97f3\u5df2\u4fdd\u5b58\u5728\u624b\u673a"
                    }
                )
                // A pending export is handed to agent analysis once, after which the recording
                // mode is cleared.
                val export = pendingExport.value
                if (export != null) {
                    addToAgentAnalysis(saved, export, false)
                    setRecordingMode(null)
                }
                if (saved.source == RecordingSource.CARD) {
                    setAccountFlag(false)
                }
                // Local files are queued so they upload once a connection is available.
                if (autoUploadEnabled.value && shouldQueueUpload()) {
                    // Only records whose transfer state is a file: URI are queued; a null state or
                    // any other scheme is skipped.
                    val uri = saved.transferState
                    if (uri != null && uri.startsWith("file:")) {
                        uploadQueue.enqueue(listOf(saved))
                        showMessage("\u5f55\u97f3\u5df2\u4fdd\u5b58\u5728\u624b\u673a\uff0c\u5c06\u5728\u8054\u7f51\u540e\u81ea\u52a8\u4e0a\u4f20")
                    }
                }
            }
        }.onFailure { e ->
            if (e !is RecordingAbortedException && e !is RecordingDiscardedException) {
                if (isService) {
                    refreshRecordingState()
                } else {
                    // The phone service state may be absent or empty, in which case nothing is
                    // restored.
                    val state = PhoneRecordingService.recordingState
                    if (state != null) {
                        val value = state.value
                        if (value != null) {
                            restorePhoneState(value)
                        }
                    }
                }
            } else {
                if (currentSource() == source) {
                    resetRecorder()
                    setRecordingMode(null)
                }
                setAccountFlag(false)
            }
            showMessage(e.message ?: "\u5f55\u97f3\u4fdd\u5b58\u672a\u786e\u8ba4\uff0c\u8bf7\u91cd\u65b0\u68c0\u67e5")
        }
    } finally {
        // Runs on success, failure and cancellation, so the source never stays out of READY.
        setRecordingPhase(source, RecordingState2.READY)
        refreshRecordingState()
    }
}

/**
 * Emits the result of [callable] to [collector] once at start and again whenever one of
 * [tableNames] is invalidated.
 */
internal fun queryFlowScope(
    inTransaction: Boolean,
    database: WorkDatabase_Impl,
    collector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: Callable<*>,
): suspend CoroutineScope.() -> Unit = scope@{
    val db: WorkDatabase = database
    // Conflated, so pending invalidations collapse into a single re-query.
    val invalidations = Channel<Unit>(Channel.CONFLATED)
    val observer = QueryInvalidationObserver(tableNames, invalidations)
    // Initial signal so the query runs once before any invalidation.
    invalidations.trySend(Unit)
    // Called inside an active transaction, the flow is rejected before any dispatcher is created
    // or query runs.
    if (coroutineContext[ActiveTransaction.Key] != null) {
        rejectNestedTransaction()
        return@scope
    }
    val dispatchers = db.k
    val queryDispatcher = if (inTransaction) {
        // Dispatchers are cached by name in db.k, so every flow shares one dispatcher per
        // executor.
        dispatchers.getOrPut("TransactionDispatcher") {
            db.internalTransactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    } else {
        dispatchers.getOrPut("QueryDispatcher") {
            db.internalQueryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
    }
    // Rendezvous channel: the query loop waits until the collector takes each result.
    val results = Channel<Any?>()
    launch(queryDispatcher, block = queryLoop(db, observer, invalidations, callable, results))
    collector.emitAll(results)
}
