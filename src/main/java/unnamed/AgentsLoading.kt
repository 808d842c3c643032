/*
 * Launches, in the view model's scope, one read of the account's analysis results and replaces the
 * agents page's list with them. Passing blank recording and agent ids asks for every result, at
 * most 20 per read. Any failure other than cancellation leaves the list unchanged and becomes a
 * user message.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/*
 * 智能体's refresh (job 11): the agents page's results read from the cloud. No first-commit line holds the loader
 * that fills setAgents; it is written from MinutesTaskRepository.listTaskSegments (GET /analysis-tasks, each task
 * built into the ReportResult the page lists, in the server's order; SuspendResumeContinuation is its frame).
 * Chosen: no recording or agent filter (blank ids are left out of the query) and the largest page the client
 * asks for (20); the refresh runs whenever the page opens (refreshAgents); a failure, the integrity check's
 * refusal among them, keeps the list and is shown as the view model shows its errors (TaskUtils.toUserMessage).
 */

/** Reads the account's analysis results (GET /analysis-tasks) into the agents page's list. */
fun loadAgents(viewModel: RecordingViewModel) {
    viewModel.coroutineScope.launch {
        try {
            viewModel.setAgents(viewModel.getCreditRepository().listTaskSegments(viewModel.getCurrentTitle(), "", "", 20))
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a closed screen neither updates the list nor shows a
            // message.
            throw e
        } catch (e: Throwable) {
            viewModel.showMessage(TaskUtils.toUserMessage(e))
        }
    }
}
