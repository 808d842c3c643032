/*
 * Launches, in the chat's own coroutine scope, the cloud call that starts or fetches a result's
 * follow-up conversation, then stores the answer as the chat's assistant message.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * 继续追问 on an agent result (RecordingViewModel.openAgentConversation): the result's conversation is created or
 * fetched by the cloud (MinutesTaskRepository.startAnalysisTask, POST /analysis-tasks/{id}/conversation, with the
 * account token the chat reads) and becomes the chat's, which shows the AGENT_CONVERSATION section; a failure is
 * shown as the chat shows its errors.
 */
fun openAgentConversation(viewModel: RecordingViewModel, result: ReportResult) {
    val chat = viewModel.chat
    chat.coroutineScope.launch {
        try {
            chat.assistantMessage = chat.remoteService.startAnalysisTask(chat.settingsStore.invoke() as String, result.taskId)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported, so leaving the chat's scope stops the
            // call silently.
            throw e
        } catch (e: Throwable) {
            // The error is tagged with the result's task id.
            chat.reportError("conversation:${result.taskId}", e)
        }
    }
}
