/*
 * A suspend step over view-model state, chosen by kind on each run. Any kind other than 1 reads
 * the recordings, and the result is returned untyped.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * A view-model step of the account's unbinding (RecordingCoroutine's unbindAccount): kind 1 marks
 * the unbinding as running, kind 2 reads the local recordings that are kept after it. Not the
 * Compose text selection's ViewModelTask.
 */
class AccountViewModelTask(
    val viewModel: RecordingViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) {
    suspend fun run(): Any? = when (kind) {
        1 -> viewModel.unbinding.value = true
        else -> viewModel.audioExporter.getRecordings()
    }
}
