/*
 * Loads the voice identity and the identity profile for one account, then publishes both to the
 * view model together. Both reads finish before either write, so the screen never sees one updated
 * without the other. If either read fails, neither is written and the error message is set
 * instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The block that VoiceEnrollmentViewModel.startVoiceBinding launches: it reads the user's voice
 * identity (GET /me/voice-identity) into the view model's consent status and the identity profile
 * (GET /me/identity-profile) into its profile, so the binding sheet
 * knows whether consent or an enrollment is still needed. Every write is gated on
 * isCurrentSession, and the processing flag is cleared on every path.
 */
class VoiceBindingTask(
    private val viewModel: VoiceEnrollmentViewModel,
    private val accountToken: String?,
    private val session: Long,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        try {
            val token = accountToken ?: throw IllegalStateException("请先完成账号绑定")
            val identity = viewModel.repository.api.getVoiceIdentity(apiRequestOf(token, token, null, null))
            // The identity profile is read with it, so the screen's fields show the saved profile and a
            // changed one can be saved against its revision (chosen: no first-commit line shows the read).
            val profile = viewModel.repository.api.getIdentityProfile(apiRequestOf(token, token, null, null))
            // Checked after both suspending reads, because the user may switch account or start a
            // new binding while they are in flight. A stale task then drops its results.
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.consentStatus = identity
                viewModel.pendingRecord = profile
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.errorMessage = e.toUserMessage()
            }
        } finally {
            // Cleared in finally, so the flag drops on success, error and cancellation alike, but
            // only for the session that is still current.
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.isProcessing = false
            }
        }
    }
}
