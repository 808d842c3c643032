/*
 * Runs one of two server actions on an analysis result and then brings the view model's local
 * state in line with the answer: kind 0 deletes the result, any other kind toggles its favorite
 * flag. invoke makes a fresh copy through create and starts it, and invokeSuspend keeps its place
 * in label across the one suspension. Failures other than cancellation become a ut2 outcome, and
 * both success updates and error messages are applied only while sessionManager still reports item
 * as current.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ResultActionCoroutine(
    val viewModel: RecordingViewModel,
    val item: ExportRequest,
    val result: ReportResult,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    /**
     * A fresh instance per call keeps label at 0 for the new run; Result.success(Unit) is the
     * first resume value.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val scope = p1
        val completion = p2
        return (create(completion, scope) as ResultActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> = when (kind) {
        // Kind 0 stays 0 and every other kind becomes 1, e.g. kind 5 becomes 1, so the copy always
        // takes one of the two branches of invokeSuspend.
        0 -> ResultActionCoroutine(viewModel, item, result, completion as Continuation<Any?>?, 0)
        else -> ResultActionCoroutine(viewModel, item, result, completion as Continuation<Any?>?, 1)
    } as Continuation<Unit>

    // The step's value or failure stays in its Result (a boxed Result handed to fc1.K would not show its failure).
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // label 1 means the server call already suspended once and p1 holds its result;
                // getOrThrow rethrows a failure that came back through the resume.
                val resuming = when (label) {
                    0 -> {
                        p1.getOrThrow()
                        false
                    }
                    1 -> true
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome: Any = try {
                    if (resuming) {
                        p1.getOrThrow()
                    } else {
                        val repository = viewModel.getCreditRepository()
                        val requestId = item.key
                        val resultId = result.taskId
                        // label is set before starting the call so a later resume enters the
                        // resuming branch instead of repeating the delete.
                        label = 1
                        if (suspend { repository.deleteAnalysisTask(requestId, resultId) }.startCoroutineUninterceptedOrReturn(this) === lg0.COROUTINE_SUSPENDED) {
                            return lg0.COROUTINE_SUSPENDED
                        }
                    }
                    uo3.a
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ut2(e)
                }
                if (outcome !is ut2) {
                    // Local cleanup runs only if item is still the current session; a response for
                    // an older session changes nothing.
                    if (viewModel.sessionManager.isCurrent(item)) {
                        viewModel.setAgents(viewModel.getAgents().filter { !it.taskId.equals(result.taskId) })
                        // The matching list entry is the one whose remoteTask has the deleted
                        // taskId; entries without a remoteTask never match.
                        val task = viewModel.recordingListStore.items().firstOrNull { (it as ShareTarget).remoteTask?.taskId == result.taskId } as ShareTarget?
                        if (task != null) {
                            val store = viewModel.recordingListStore
                            val taskId = task.id
                            // Load, filter and save happen under the store's lock as one step, and
                            // the save is skipped when nothing was removed, e.g. 4 loaded and 4
                            // kept.
                            synchronized(store) {
                                val current = store.loadTasks()
                                val kept = current.filter { (it as ShareTarget).id != taskId }
                                if (kept.size != current.size) {
                                    store.saveTasks(ArrayList(kept))
                                }
                            }
                        }
                        viewModel.refreshSelection()
                        // The open agent task is cleared only when it points at the deleted
                        // result.
                        if (viewModel.agentTask()?.remoteTask?.taskId == result.taskId) {
                            viewModel.agentTaskState.value = null
                        }
                        viewModel.showMessage("结果已删除")
                    }
                }
                val error = vt2.a(outcome)
                if (error != null && viewModel.sessionManager.isCurrent(item)) {
                    viewModel.showMessage(TaskUtils.toUserMessage(error))
                }
                return uo3.a
            }
            else -> {
                val resuming = when (label) {
                    0 -> {
                        p1.getOrThrow()
                        false
                    }
                    1 -> true
                    else -> {
                        c.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome: Any = try {
                    val response = if (resuming) {
                        p1.getOrThrow()
                        // On resume the updated result is read from p1 after getOrThrow has
                        // already rethrown any failure.
                        p1.getOrNull()
                    } else {
                        val repository = viewModel.getCreditRepository()
                        val requestId = item.key
                        val resultId = result.taskId
                        // The server is asked for the opposite of the favorite flag the caller
                        // saw, so a true flag is sent as false.
                        val favorite = !result.isFavorite
                        label = 1
                        val updated = suspend { repository.updateTaskFlag(requestId, resultId, favorite) }.startCoroutineUninterceptedOrReturn(this)
                        if (updated === lg0.COROUTINE_SUSPENDED) {
                            return lg0.COROUTINE_SUSPENDED
                        }
                        updated
                    }
                    response as ReportResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ut2(e)
                }
                if (outcome !is ut2) {
                    val updated = outcome as ReportResult
                    if (viewModel.sessionManager.isCurrent(item)) {
                        // Agents with the updated taskId are replaced by the server's copy; the
                        // others are kept in their order.
                        viewModel.setAgents(viewModel.getAgents().map { if (it.taskId.equals(updated.taskId)) updated else it })
                        viewModel.recordingListStore.items().map { it as ShareTarget }.forEach {
                            val remote = it.remoteTask
                            if (remote?.taskId == updated.taskId) {
                                // Each matching remote task is rebuilt field by field from its old
                                // values, taking only isFavorite from the server response.
                                viewModel.recordingListStore.setRemoteTask(it.id, MakiAnalysisTask(remote.taskId, remote.recordingId, remote.agentId, remote.presetKey, remote.agentVersion, remote.status, remote.result, remote.failureCode, remote.failureMessage, remote.createdAt, remote.updatedAt, remote.recordingTitle, updated.isFavorite, remote.attempt, remote.maxAttempts, remote.agentIconKey, remote.conversationId, remote.retryable, remote.identityStale, remote.identityWaiting, remote.speakerLabelsRevision, remote.identityProfileRevision))
                            }
                        }
                        // The message follows the flag the server returned, not the one that was
                        // requested.
                        viewModel.showMessage(if (updated.isFavorite) "已收藏" else "已取消收藏")
                    }
                }
                val error = vt2.a(outcome)
                // Errors, like successes, are shown only while item is still current.
                if (error != null && viewModel.sessionManager.isCurrent(item)) {
                    viewModel.showMessage(TaskUtils.toUserMessage(error))
                }
                return uo3.a
            }
        }
    }
}
