/*
 * Saves an edited identity profile to the server and keeps the returned copy as the view model's
 * pending record. invoke starts run on the launching coroutine. Every view-model write is dropped
 * once the account or session has moved on, and the busy flag clears on success, error or
 * cancellation.
 */
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The block that VoiceEnrollmentViewModel.startVoiceVerification launches: it saves the identity
 * profile [recording] (PUT /me/identity-profile) and keeps the saved copy as the view model's
 * pending record. The speaker group id is kept as the caller gives it; the profile endpoint takes
 * none. Every write is gated on isCurrentSession, and the busy flag (isRecording) is cleared on
 * every path.
 */
class VoiceVerificationTask(
    private val viewModel: VoiceEnrollmentViewModel,
    private val accountToken: String?,
    private val session: Long,
    private val recording: VoiceRecording,
    val speakerGroupId: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        try {
            val token = accountToken ?: throw IllegalStateException("请先完成账号绑定")
            // Each run builds its request with a new random UUID string, so two saves never share
            // one, even for the same profile.
            val saved = viewModel.repository.api.updateIdentityProfile(
                ApiRequest(token, UUID.randomUUID().toString()),
                recording,
            )
            if (viewModel.isCurrentSession(accountToken, session)) {
                // The profile the server returned is kept, not the one sent, so the screen and
                // later saves start from what the server stored.
                viewModel.pendingRecord = saved
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (viewModel.isCurrentSession(accountToken, session)) {
                // Errors become the user-facing text through toUserMessage, which falls back to a
                // generic message when the failure has none.
                viewModel.lastError = e.toUserMessage()
            }
        } finally {
            if (viewModel.isCurrentSession(accountToken, session)) {
                viewModel.isRecording = false
            }
        }
    }
}
