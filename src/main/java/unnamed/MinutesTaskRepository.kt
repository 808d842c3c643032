/*
 * Wraps AgentApiClient calls for the minutes feature. Each method builds an ApiRequest from the
 * token, makes a single client call and, where needed, maps the reply. Create, retry,
 * speaker-identity and consent calls put a fresh random UUID in the request's second field. The
 * other calls use apiRequestOf with the token in both slots and two nulls. Analysis-task replies
 * become ReportResult through build().
 */
package unnamed

import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class MinutesTaskRepository(val api: AgentApiClient) {
    /**
     * A new UUID is generated per call, so two calls with the same arguments still send different
     * second fields.
     */
    suspend fun startAnalysisTask(token: String, taskId: String): ConversationDetail = api.createConversation(ApiRequest(token, UUID.randomUUID().toString()), taskId)

    suspend fun fetchTaskResult(token: String, recordingId: String): RealtimeAsrSession {
        val raw = api.createRealtimeTranscription(ApiRequest(token, UUID.randomUUID().toString()), recordingId)
        // Copies the client's RealtimeAsrSession field by field into a new RealtimeAsrSession.
        return RealtimeAsrSession(raw.sessionId, raw.gatewayUrl, raw.ticket, raw.expiresAt, raw.model, raw.sampleRate, raw.audioFormat, raw.maxDurationMs, raw.vocabularyRevision)
    }

    suspend fun deleteAnalysisTask(token: String, taskId: String) {
        // The task id goes through encodePath before it is placed in the URL path segment.
        api.execute("DELETE", "/api/open/braledex-minutes/v1/analysis-tasks/${encodePath(taskId)}", apiRequestOf(token, token, null, null))
    }

    suspend fun fetchTaskStatus(token: String, conversationId: String): ConversationDetail = api.getConversation(apiRequestOf(token, token, null, null), conversationId)

    suspend fun fetchTaskSummary(token: String, taskId: String): ReportResult = api.getAnalysisTask(apiRequestOf(token, token, null, null), taskId).build()

    suspend fun listTaskItems(token: String): PairValue {
        val raw = api.getCreditsBalance(apiRequestOf(token, token, null, null))
        // Copies both credit counts of the balance (generalCredits, lumoNotesCredits) into a new PairValue.
        return PairValue(raw.generalCredits, raw.lumoNotesCredits)
    }

    suspend fun updateTask(token: String, taskId: String): Any = api.getRecording(apiRequestOf(token, token, null, null), taskId)

    suspend fun cancelTask(token: String): Any = api.getVoiceIdentity(apiRequestOf(token, token, null, null))

    suspend fun listRecordings(token: String): List<AgentInfo> = api.listAgents(apiRequestOf(token, token, null, null))

    /**
     * Each item is built into a ReportResult in the order the client returns them, so an empty
     * reply gives an empty list.
     */
    suspend fun listTaskSegments(token: String, taskId: String, startUnixMs: String, limit: Int): List<ReportResult> = api.listAnalysisTasks(apiRequestOf(token, token, null, null), taskId, startUnixMs, limit).map { item -> item.build() }

    @Throws(JSONException::class)
    suspend fun createTaskAsync(token: String, taskId: String, position: Int, type: TaskKind, timeMs: Long): Any {
        return api.submitSpeakerIdentityAction(ApiRequest(token, UUID.randomUUID().toString()), taskId, position, type, timeMs)
    }

    suspend fun fetchTaskDetail(token: String, taskId: String): ReportResult = api.retryAnalysisTask(ApiRequest(token, UUID.randomUUID().toString()), taskId).build()

    suspend fun setVoiceIdentityConsent(token: String, approved: Boolean) {
        // approved true sends the action "grant" and false sends "revoke", in a JSON body posted
        // to the consent path.
        val action = JSONObject().put("action", if (approved) "grant" else "revoke")
        api.postIdentityAction(ApiRequest(token, UUID.randomUUID().toString()), "/api/open/braledex-minutes/v1/me/voice-identity/consent", action)
    }

    /**
     * The flag value goes to setAnalysisTaskFavorite as given, and the reply is built into a
     * ReportResult.
     */
    @Throws(JSONException::class)
    suspend fun updateTaskFlag(token: String, taskId: String, value: Boolean): ReportResult = api.setAnalysisTaskFavorite(apiRequestOf(token, token, null, null), taskId, value).build()
}
