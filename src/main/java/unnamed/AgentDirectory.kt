/*
 * Holds the agent list and its sync flags as Compose state and refreshes them from the API in a
 * scope the caller supplies. sync sets syncing before launching, so the UI shows progress at once,
 * and every exit path of the launched block clears the flag again. minutesAgent and clearAll read
 * and reset the same state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MakiAgent agents as the main screen knows them (the view model's startSync): the list read from
 * the cloud (listAgents) with the app token, whether a read runs, and whether the last read failed.
 */
class AgentDirectory(private val api: AgentApiClient, private val tokens: SecureTokenStore) {
    @JvmField val agents = mutableStateOf<List<AgentInfo>>(emptyList())
    @JvmField val syncing = mutableStateOf(false)
    @JvmField val loadError = mutableStateOf(false)

    /** Reads the agents again in [scope]; with [showToast] a failure is told through [showMessage]. */
    fun sync(scope: CoroutineScope, showToast: Boolean, showMessage: (String) -> Unit) {
        syncing.value = true
        scope.launch {
            // Failures become a Result, so the flags below are set on a single path. Cancellation
            // is rethrown instead, after syncing has been cleared.
            val outcome = try {
                Result.success(api.listAgents(ApiRequest(tokens.getOrCreateToken())))
            } catch (e: CancellationException) {
                syncing.value = false
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A failed read keeps the previous list. Only loadError records the failure, and a
            // later successful read clears it.
            outcome.onSuccess { agents.value = it }
            loadError.value = outcome.isFailure
            syncing.value = false
            // The toast is optional, but loadError is set either way, so a silent sync still marks
            // the failure for the screen.
            if (outcome.isFailure && showToast) {
                showMessage("智能体列表同步失败，请检查网络后重试")
            }
        }
    }

    /**
     * The meeting minutes agent, or null while the list has none: its preset is "meeting_minutes" or it
     * is the fixed minutes agent (as isMeetingMinutes tells an analysis of it).
     */
    fun minutesAgent(): AgentInfo? =
        agents.value.firstOrNull { it.presetKey == "meeting_minutes" || it.agentId == "ua_braledex_minutes_meeting" }

    // ActionLambda kind 1.
    /** Forgets the agents read and the last read's failure. */
    fun clearAll() {
        agents.value = emptyList()
        loadError.value = false
    }
}
