/*
 * Runs a voice-identity action for the signed-in account, then refreshes the stored voice
 * identity. invoke starts run on the launching coroutine's continuation. Each write to the view
 * model first checks that the account token and session number still match, so a task that
 * outlived a newer session or account leaves the view model alone.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The block that VoiceEnrollmentViewModel.startVoiceAnalysis launches: it runs the voice-identity
 * action [request] with the account token, then reads the voice identity back into the view
 * model's consent status. Every write is gated on isCurrentSession, and the busy flag
 * (isRecording) is cleared on every path.
 */
class VoiceAnalysisTask(
    private val viewModel: VoiceEnrollmentViewModel,
    private val accountToken: String?,
    private val session: Long,
    private val request: VoiceAnalysisRequest,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        try {
            // A null token fails as an ordinary error, so the user sees the binding message and
            // the busy flag still clears.
            val token = accountToken ?: throw IllegalStateException("请先完成账号绑定")
            request.run(token)
            // The identity is read after the action, so consentStatus reflects whatever the action
            // changed.
            val identity = viewModel.repository.api.getVoiceIdentity(apiRequestOf(token, token, null, null))
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.consentStatus = identity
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
