package unnamed

class VoiceIdentityTask(private val host: VoiceEnrollmentViewModel, private val caseIndex: Int) {
    suspend fun run(userId: String) {
        // Case 0 deletes the identity remotely. Case 1 updates it with true, and any other index
        // updates it with false.
        when (caseIndex) {
            0 -> host.repository.apiClient.request(
                "DELETE",
                "/api/open/example-notes/v1/me/voice-identity",
                buildRequestParams(userId, userId, null, null),
            )
            1 -> host.repository.updateVoiceIdentity(userId, true)
            else -> host.repository.updateVoiceIdentity(userId, false)
        }
    }
}
