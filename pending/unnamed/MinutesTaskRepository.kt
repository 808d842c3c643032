package unnamed

import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps the minutes API; each method takes the caller's token and builds a fresh request around
 * it.
 */
class MinutesTaskRepository(val api: AgentApiClient) {
    /**
     * Write calls get a random UUID as the second request field, so each call carries a distinct
     * value.
     */
    suspend fun startAnalysisTask(token: String, taskId: String): Conversation = api.createConversation(ApiRequest(token, UUID.randomUUID().toString()), taskId).value

    suspend fun fetchTaskResult(token: String, recordingId: String): RealtimeTranscription {
        val raw = api.createRealtimeTranscription(ApiRequest(token, UUID.randomUUID().toString()), recordingId)
        // Copies the transcription fields one by one into the returned model, keeping the API type
        // out of callers.
        return RealtimeTranscription(raw.id, raw.status, raw.websocketUrl, raw.token, raw.language, raw.sampleRate, raw.channels, raw.encoding, raw.expiresAt)
    }

    suspend fun deleteAnalysisTask(token: String, taskId: String) {
        // The task id is path-encoded so slashes or spaces in it cannot change the route.
        api.execute("DELETE", "/api/open/braledex-minutes/v1/analysis-tasks/${taskId.encodePathSegment()}", apiRequestOf(token, token, null, null))
    }

    /**
     * Read calls pass the token in both request slots instead of a fresh UUID.
     */
    suspend fun fetchTaskStatus(token: String, conversationId: String): Conversation = api.getConversation(apiRequestOf(token, token, null, null), conversationId).value

    suspend fun fetchTaskSummary(token: String, taskId: String): AnalysisTask = api.getAnalysisTask(apiRequestOf(token, token, null, null), taskId).build()

    suspend fun listTaskItems(token: String): CreditsBalance {
        val raw = api.getCreditsBalance(apiRequestOf(token, token, null, null))
        // Only the available and total figures are kept from the balance response.
        return CreditsBalance(raw.available, raw.total)
    }

    suspend fun updateTask(token: String, taskId: String): Any = api.getRecording(apiRequestOf(token, token, null, null), taskId)

    suspend fun cancelTask(token: String): Any = api.getVoiceIdentity(apiRequestOf(token, token, null, null))

    suspend fun listRecordings(token: String): List<Agent> = api.listAgents(apiRequestOf(token, token, null, null)).map { item -> Agent(item.id, item.name, item.description, item.avatarUrl, item.category, item.systemPrompt, item.createdAt, item.updatedAt) }

    /**
     * Returns one model per listed task, in the order the API returned them.
     */
    suspend fun listTaskSegments(token: String, taskId: String, startUnixMs: String, limit: Int): List<AnalysisTask> = api.listAnalysisTasks(apiRequestOf(token, token, null, null), taskId, startUnixMs, limit).map { item -> item.build() }

    @Throws(JSONException::class)
    suspend fun createTaskAsync(token: String, taskId: String, position: Int, type: TaskKind, timeMs: Long): Any {
        return api.submitSpeakerIdentityAction(ApiRequest(token, UUID.randomUUID().toString()), taskId, position, type, timeMs)
    }

    suspend fun fetchTaskDetail(token: String, taskId: String): AnalysisTask = api.retryAnalysisTask(ApiRequest(token, UUID.randomUUID().toString()), taskId).build()

    suspend fun setVoiceIdentityConsent(token: String, approved: Boolean) {
        // Sends "grant" when approved is true and "revoke" otherwise.
        val action = JSONObject().put("action", if (approved) "grant" else "revoke")
        api.postIdentityAction(ApiRequest(token, UUID.randomUUID().toString()), "/api/open/braledex-minutes/v1/me/voice-identity/consent", action)
    }

    @Throws(JSONException::class)
    suspend fun updateTaskFlag(token: String, taskId: String, value: Boolean): AnalysisTask = api.setAnalysisTaskFavorite(apiRequestOf(token, token, null, null), taskId, value).build()
}
