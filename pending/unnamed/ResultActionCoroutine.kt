package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Two result actions sharing one lambda class: kind 0 deletes the result, any other kind toggles
 * its favourite state.
 */
class ResultActionCoroutine(
    val viewModel: RecordingViewModel,
    val item: ExportRequest,
    val result: ReportResult,
    completion: af0?,
    val kind: Int,
) : td3(2, completion), xz0 {
    var label: Int = 0

    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as af0
        return (p(completion, scope) as ResultActionCoroutine).r(uo3.a)
    }

    override fun p(completion: af0?, value: Any?): af0 = when (kind) {
        // Every non-zero kind is copied as kind 1.
        0 -> ResultActionCoroutine(viewModel, item, result, completion, 0)
        else -> ResultActionCoroutine(viewModel, item, result, completion, 1)
    }

    override fun r(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val resuming = when (label) {
                    0 -> {
                        fc1.K(p1)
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
                        fc1.K(p1)
                    } else {
                        val repository = viewModel.dependencies.reportRepository
                        val requestId = item.requestId
                        val resultId = result.id
                        label = 1
                        if (repository.deleteResult(requestId, resultId, this) === lg0.COROUTINE_SUSPENDED) {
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
                    // UI changes apply only while the same request is still selected; otherwise
                    // the server change is kept but not reflected on screen.
                    if (viewModel.selection.isActive(item)) {
                        viewModel.setResults(viewModel.results().filter { !it.id.equals(result.id) })
                        val task = viewModel.taskStore.tasks().firstOrNull { it.linkedResult?.resultId == result.id }
                        if (task != null) {
                            val store = viewModel.taskStore
                            val taskId = task.id
                            // Reload, filter and save happen under the store lock so a concurrent
                            // writer cannot be overwritten; saving is skipped when no task was
                            // removed.
                            synchronized(store) {
                                val current = store.loadTasks()
                                val kept = current.filter { it.id != taskId }
                                if (kept.size != current.size) {
                                    store.saveTasks(kept)
                                }
                            }
                        }
                        viewModel.refreshTasks()
                        // A selected task that pointed to the deleted result is cleared so it is
                        // not left holding a missing link.
                        if (viewModel.selectedTask()?.linkedResult?.resultId == result.id) {
                            viewModel.selectTask(null)
                        }
                        viewModel.showMessage("结果已删除")
                    }
                }
                val error = vt2.a(outcome)
                // Errors are shown only while the request is still selected.
                if (error != null && viewModel.selection.isActive(item)) {
                    viewModel.showMessage(ErrorMapper.toUserMessage(error))
                }
                return uo3.a
            }
            else -> {
                val resuming = when (label) {
                    0 -> {
                        fc1.K(p1)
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
                        fc1.K(p1)
                        p1
                    } else {
                        val repository = viewModel.dependencies.reportRepository
                        val requestId = item.requestId
                        val resultId = result.id
                        // The new value is the inverse of the one on the result at launch, not one
                        // reread from the server.
                        val favorite = !result.isFavorite
                        label = 1
                        val updated = repository.setFavorite(requestId, resultId, favorite, this)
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
                    if (viewModel.selection.isActive(item)) {
                        viewModel.setResults(viewModel.results().map { if (it.id.equals(updated.id)) updated else it })
                        viewModel.setTasks(viewModel.tasks().map {
                            if (it.linkedResult?.resultId == updated.id) {
                                // Tasks linked to this result get refreshed links, so they show
                                // the new favourite state.
                                ReportTask.copyWith(it, null, ResultLinks.from(updated), null, null, null, null, 16255)
                            } else {
                                it
                            }
                        })
                        viewModel.showMessage(if (updated.isFavorite) "已收藏" else "已取消收藏")
                    }
                }
                val error = vt2.a(outcome)
                if (error != null && viewModel.selection.isActive(item)) {
                    viewModel.showMessage(ErrorMapper.toUserMessage(error))
                }
                return uo3.a
            }
        }
    }
}
