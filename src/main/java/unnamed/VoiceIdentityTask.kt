/*
 * Performs one voice-identity call for userId through the host's repository, chosen by caseIndex:
 * 0 sends a DELETE to the voice-identity endpoint, 1 grants consent and any other value revokes
 * it.
 */
package unnamed

class VoiceIdentityTask(private val host: VoiceEnrollmentViewModel, private val caseIndex: Int) {
    /** The merged lambda's constructor form (ActionSuspendLambda kind 4): the continuation is unused. */
    constructor(host: VoiceEnrollmentViewModel, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(host, caseIndex)

    suspend fun run(userId: String) {
        when (caseIndex) {
            0 -> host.repository.api.execute(
                "DELETE",
                "/api/open/braledex-minutes/v1/me/voice-identity",
                apiRequestOf(userId, userId, null, null),
            )
            1 -> host.repository.setVoiceIdentityConsent(userId, true)
            else -> host.repository.setVoiceIdentityConsent(userId, false)
        }
    }
}
