package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The block that VoiceEnrollmentViewModel.startVoiceVerification launches: it confirms that the
 * speaker group [speakerGroupId] of [recording] is the user's own voice (a CONFIRM_SELF speaker
 * identity action against the recording's speaker-label revision), then reads the recording back
 * as the view model's pending record. Every write is gated on isCurrentSession, and the busy flag
 * (isRecording) is cleared on every path.
 */
class VoiceVerificationTask(
    private val viewModel: VoiceEnrollmentViewModel,
    private val accountToken: String?,
    private val session: Long,
    private val recording: VoiceRecording,
    private val speakerGroupId: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        try {
            val token = accountToken ?: throw IllegalStateException("请先完成账号绑定")
            viewModel.repository.createTaskAsync(
                token,
                recording.id,
                speakerGroupId.toInt(),
                TaskKind.CONFIRM_SELF,
                recording.speakerLabelsRevision,
            )
            val updated = viewModel.repository.updateTask(token, recording.id) as VoiceRecording
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.pendingRecord = updated
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.lastError = e.toUserMessage()
            }
        } finally {
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.isRecording = false
            }
        }
    }
}
