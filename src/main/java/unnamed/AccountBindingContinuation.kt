/*
 * Runs one of three coroutine bodies, chosen by variant, for a view model and an export request:
 * binding the account, refreshing the entry list and then the account, or loading remote
 * recordings. Each body calls the agent API and turns any error other than cancellation into a
 * failed Result. It applies the outcome to the view model only while the session manager still
 * reports the request as current, so a superseded request changes nothing. invoke builds a fresh
 * frame through create and starts it, and invokeSuspend launches the chosen body once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AccountBindingContinuation(
    val viewModel: RecordingViewModel,
    val request: ExportRequest,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // create copies the captured fields into a new frame that completes into p2; the scope
        // argument reaches create as value, which create does not use.
        return (create(p2, p1) as AccountBindingContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AccountBindingContinuation(
            viewModel,
            request,
            completion as Continuation<Any?>?,
            variant,
        ) as Continuation<Unit>
    }

    /** 0 until the variant's body has been started, then 1. */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The variant's body runs as a coroutine that completes into this frame; when it resumes
        // the frame, its value or failure is handed on.
        if (label != 0) return result.getOrThrow()
        // A failure passed to the first call is thrown here, so no body starts.
        result.getOrThrow()
        // The label is set before the body starts, so when the body later resumes this frame, the
        // call returns that value instead of running the body again.
        label = 1
        // Variant 0 binds the account, variant 1 refreshes it, and any other value loads
        // recordings.
        val body: suspend () -> Any? = {
        when (variant) {
            0 -> bindAccount()
            1 -> refreshAccount()
            else -> loadRecordings()
        }
        }
        // If the body suspends, this returns the suspension marker. Otherwise it returns the
        // body's Unit directly.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun bindAccount(): Any? {
        val viewModel = viewModel
        val request = request
        try {
            // Cancellation is rethrown; any other error becomes a failed result.
            val binding: Result<TaskHolder> =
                try {
                    Result.success(
                        viewModel.agentApi.getBinding(
                            ApiRequest(request.key),
                        ),
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            // On success, the response is stored in the flow and the state store only for a
            // current request.
            binding.onSuccess { taskResponse ->
                if (viewModel.sessionManager.isCurrent(request)) {
                    viewModel.accountInfoFlow.value = taskResponse
                    viewModel.bindingStateStore.saveState(taskResponse)
                    // sourceType is recomputed after the new response has been stored.
                    viewModel.sourceType(TaskUtils.isNotActive(viewModel.getAccountInfo()))
                    // The message is a success notice when the agent is ready and a not-yet-bound
                    // notice when it is not.
                    viewModel.showMessage(
                        if (viewModel.isAgentReady()) {
                            "MakiAgent 账号绑定成功"
                        } else {
                            "尚未完成 MakiAgent 账号绑定"
                        },
                    )
                    // A response that leaves the agent not ready resets the account, and a ready
                    // one starts a sync.
                    if (!viewModel.isAgentReady()) {
                        viewModel.resetAccount()
                    } else {
                        viewModel.startSync(true)
                    }
                }
            }
            // A successful result yields null here, so only a failure for a current request shows
            // a message.
            val throwableOrNull: Throwable? = binding.exceptionOrNull()
            if (throwableOrNull != null &&
                    viewModel.sessionManager.isCurrent(request)
                ) {
                    viewModel.showMessage(TaskUtils.toUserMessage(throwableOrNull))
                }
        } finally {
            // This runs on success, failure and cancellation alike, so the account flag is cleared
            // for a current request even when the call is cancelled.
            if (viewModel.sessionManager.isCurrent(request)) {
                viewModel.setAccountFlag(false)
            }
        }
        return Unit
    }

    private suspend fun refreshAccount(): Any? {
        val viewModel = viewModel
        val request = request
        val sessionManager = viewModel.sessionManager
        // Local recordings are read and merged into the entries before any current-request check
        // or network call.
        val history = viewModel.audioExporter.getRecordings()
        sessionManager.markActive(request)
        viewModel.submitEntries(
            TaskUtils.mergeTaskLists(history, viewModel.entryConfig, viewModel.entryStatesFlow.value),
        )
        // When no refresh is needed, this returns without calling getBinding.
        if (!viewModel.shouldRefreshAccount()) {
            return Unit
        }
        // Cancellation is rethrown; any other error becomes a failed result.
        val binding: Result<TaskHolder> =
            try {
                Result.success(
                    viewModel.agentApi.getBinding(
                        ApiRequest(request.key),
                    ),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        // This matches the binding path except that a success shows no message.
        binding.onSuccess { taskResponse ->
            if (sessionManager.isCurrent(request)) {
                viewModel.accountInfoFlow.value = taskResponse
                viewModel.bindingStateStore.saveState(taskResponse)
                viewModel.sourceType(TaskUtils.isNotActive(viewModel.getAccountInfo()))
                if (!viewModel.isAgentReady()) {
                    viewModel.resetAccount()
                } else {
                    viewModel.startSync(true)
                }
            }
        }
        val throwableOrNull: Throwable? = binding.exceptionOrNull()
        if (throwableOrNull != null &&
                sessionManager.isCurrent(request)
            ) {
                // On failure, sourceType is recomputed from the existing account info before the
                // error message is shown.
                viewModel.sourceType(TaskUtils.isNotActive(viewModel.getAccountInfo()))
                viewModel.showMessage(TaskUtils.toUserMessage(throwableOrNull))
            }
        return Unit
    }

    private suspend fun loadRecordings(): Any? {
        val viewModel = viewModel
        val request = request
        val recordingTracker = viewModel.downloadTracker
        val sessionManager = viewModel.sessionManager
        try {
            // Cancellation is rethrown; any other error becomes a failed result.
            val result: Result<List<RecordingFile>> =
                try {
                    Result.success(viewModel.agentApi.listRecordings(ApiRequest(request.key), 100))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            result.onSuccess { recordings ->
                if (sessionManager.isCurrent(request)) {
                    // The list and the new-recording flag are set together, before selections are
                    // checked against the list.
                    viewModel.remoteRecordings.value = recordings
                    viewModel.hasNewRecordingFlag.value = true

                    val currentBlocked = viewModel.selectedRecording.value
                    // The selection is kept only if its id is still listed. For example, a
                    // selected id 7 against listed ids 3 and 5 becomes null.
                    viewModel.selectRecording(
                        currentBlocked?.takeIf { reference ->
                            if (recordings.isEmpty()) {
                                false
                            } else {
                                recordings.any { maybeUnit -> maybeUnit.id == reference.id }
                            }
                        },
                    )
                    val currentFavorite = viewModel.agentPicker.value
                    viewModel.setAgentPicker(
                        currentFavorite?.takeIf { reference ->
                            if (recordings.isEmpty()) {
                                false
                            } else {
                                recordings.any { maybeUnit -> maybeUnit.id == reference.id }
                            }
                        },
                    )
                    // Drop the pending draft once its item is no longer listed.
                    val draft = recordingTracker.current()
                    // A missing draft leaves the tracker alone, while an empty list or a draft id
                    // that is no longer listed clears it.
                    when {
                        draft == null -> Unit
                        recordings.isEmpty() -> recordingTracker.clear()
                        !recordings.any { recording -> recording.id == draft.item.id } -> {
                            recordingTracker.clear()
                        }
                    }
                    viewModel.refreshSelection()
                }
            }
            val throwableOrNull: Throwable? = result.exceptionOrNull()
            if (throwableOrNull != null &&
                    sessionManager.isCurrent(request)
                ) {
                    // The error flag is always set, but a message appears only when no records are
                    // currently shown.
                    viewModel.loadErrorFlag.value = true
                    if (viewModel.currentRecords().isEmpty()) {
                        viewModel.showMessage(TaskUtils.toUserMessage(throwableOrNull))
                    }
                }
        } finally {
            // The recording phase is cleared for a current request whether the load succeeded,
            // failed or was cancelled.
            if (sessionManager.isCurrent(request)) {
                viewModel.setRecordingPhase(false)
            }
        }
        return Unit
    }
}
