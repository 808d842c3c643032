/*
 * Composables for the agents page list, the message center and a result's detail, all reading
 * view-model state and sending clicks back to the view model. The list opens a result by making it
 * the current analysis. The detail view closes by clearing agentDetail, draws a shareable long
 * image into resultImage, and shows that image's preview dialog while it is set. statusText maps a
 * result's state to the label that both the list and the detail use.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The agents page's list (Alignments.AgentsSection, MainContentLambda cases 2 and 3) and the message center
 * (ComposeHelpers.TaskSection and messageCenterSection) and an agent result's detail (CoroutineScopes.agentDetailSection),
 * which the first commit calls
 * but doesn't hold: written plainly from what the view model holds. The texts are chosen.
 */

/**
 * The agent results the view model holds (getAgents), each with its recording's title (or its agent) and its
 * state; opening one shows it as the current analysis (the AGENT_DETAIL overlay). 暂无分析结果 while there are none.
 */
@Composable
fun agentsSection(viewModel: RecordingViewModel) {
    val agents = viewModel.getAgents()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("智能体")
        // The heading stays visible while the list is empty, with the hint under it.
        if (agents.isEmpty()) {
            Text("暂无分析结果", fontSize = 12.sp)
        }
        for (result in agents) {
            TextButton(onClick = { viewModel.updateCurrentAnalysis(result) }, modifier = Modifier.fillMaxWidth()) {
                Column(Modifier.fillMaxWidth()) {
                    // The label falls back from the recording title to the agent id, then to an
                    // empty string.
                    Text(result.recordingTitle ?: result.agentId ?: "")
                    Text(statusText(result.status), fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * Every non-null state other than the three named ones reads as queued, so any further status
 * value also shows as queued.
 */
private fun statusText(status: ResultStatus?): String = when (status) {
    ResultStatus.SUCCEEDED -> "已完成"
    ResultStatus.FAILED -> "失败"
    ResultStatus.RUNNING -> "分析中"
    null -> ""
    else -> "排队中"
}

/**
 * The inbox's task messages (ComposeHelpers.TaskSection, restarted by MainContentLambda case 24): each message
 * with its open and remove actions, as MainContentLambda case 25 lists them. 暂无消息 while there are none.
 */
@Composable
fun taskSection(viewModel: RecordingViewModel) {
    val messages = viewModel.messages
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val items = messages.getItems()
        if (items.isEmpty()) {
            Text("暂无消息", fontSize = 12.sp)
        }
        for (item in items) {
            // The cast expects the inbox to hold only AppNotification items; any other item would
            // throw here.
            val message = item as AppNotification
            // Both callbacks capture this item, so open and remove act on the message that was
            // drawn.
            taskItem(message, { messages.open(message) }, { messages.remove(message) })
        }
    }
}

/**
 * The message center overlay (DensityUtil's MESSAGE_CENTER section): a 消息中心 title with 清空消息 (the view
 * model's clearMessages; its label is ActionDispatchLambda kind 2's) and 关闭, which closes the center, over the
 * task messages.
 */
@Composable
fun messageCenterSection(viewModel: RecordingViewModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth()) {
            Text("消息中心", modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.clearMessages() }) { Text("清空消息") }
            // Closing only hides the center; the messages stay until they are cleared.
            TextButton(onClick = { viewModel.messages.centerVisible.value = false }) { Text("关闭") }
        }
        taskSection(viewModel)
    }
}

/**
 * An agent result's detail (DensityUtil's AGENT_DETAIL section, CoroutineScopes.agentDetailSection): its recording's
 * title, its state, and the result as the app shows it (ShareOptions: title, summary, sections with their bullets,
 * footer) or its failure; 关闭 closes it.
 */
@Composable
fun agentDetailSection(viewModel: RecordingViewModel, result: ReportResult) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth()) {
            Text(result.recordingTitle ?: result.agentId ?: "", modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.agentDetail.value = null }) { Text("关闭") }
        }
        Text(statusText(result.status), fontSize = 12.sp)
        // A result without content shows its failure message instead, or nothing below the state
        // when both are absent.
        val shown = result.result
        if (shown != null) {
            Text(shown.title ?: "")
            Text(shown.summary ?: "")
            for (item in shown.sections) {
                // Sections are cast to ReportSection. Title and body fall back to empty text, and
                // each bullet is prefixed with a dot.
                val section = item as ReportSection
                Text(section.title ?: "")
                Text(section.body ?: "")
                for (bullet in section.bullets) {
                    Text("• $bullet", fontSize = 12.sp)
                }
            }
            // The footer line is left out rather than shown empty when it is absent.
            shown.footer?.let { Text(it, fontSize = 12.sp) }
            // The follow-up chat about this result (chosen: shown with the result).
            TextButton(onClick = { viewModel.openAgentConversation(result) }) { Text("继续追问") }
            // The result as a long image: the first commit's card drawing (ShareCardContinuation kind 1, run on the
            // background dispatcher as ShareBitmapTask's kind 1 runs it) opens in the preview below.
            val scope = rememberCoroutineScope()
            TextButton(onClick = {
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val draw = ShareCardContinuation(shown, shareTarget(viewModel, result), null, 1) as suspend CoroutineScope.() -> Bitmap
                    viewModel.resultImage.value = withContext(Dispatching.background, draw)
                }
            }) { Text("结果长图") }
        } else if (result.failureMessage != null) {
            Text(result.failureMessage, fontSize = 12.sp)
        }
        // The result's favourite and deletion (ResultActionCoroutine; chosen: shown under the result, the favourite
        // read from the agents list, which the action updates).
        val listed = viewModel.getAgents().firstOrNull { it.taskId == result.taskId } ?: result
        androidx.compose.foundation.layout.Row {
            TextButton(onClick = { viewModel.toggleResultFavorite(listed) }) { Text(if (listed.isFavorite) "取消收藏" else "收藏") }
            TextButton(onClick = { viewModel.deleteResult(listed) }) { Text("删除结果") }
        }
    }
    // The result's long image, once drawn, in the first commit's preview: 保存到相册 saves it to the gallery, then
    // ActionDispatcher2 kind 0 tells it; a failure goes to ActionLambda kind 2 (长图保存失败 when it has no message).
    val image = viewModel.resultImage.value
    // The preview is drawn outside the column and stays until its dismiss callback clears
    // resultImage.
    if (image != null) {
        Alignments.bitmapPreviewDialog(image, result.result?.title ?: "", { viewModel.resultImage.value = null },
            ActionDispatcher2(viewModel, 0), ActionLambda(viewModel, 2), currentComposer, 0)
    }
}

/**
 * The analysis task a result came from (the view model's tasks, by the remote task's id), whose agent's name the long
 * image shows; a result without one there (chosen) names its agent from the agents read, else by its id.
 */
private fun shareTarget(viewModel: RecordingViewModel, result: ReportResult): ShareTarget {
    // Tasks are matched by their remote task's id, so a task without a remote task never matches.
    val task = viewModel.getRecords().firstOrNull { (it as ShareTarget).remoteTask?.taskId == result.taskId }
    if (task != null) return task as ShareTarget
    val agentName = viewModel.agentDirectory.agents.value.firstOrNull { it.agentId == result.agentId }?.name ?: result.agentId
    // The fallback target is built from the result's own ids, title, preset and times, with the
    // agent's name taken from the directory or, failing that, the agent id.
    return ShareTarget(result.taskId, result.recordingId, null, result.recordingTitle, result.agentId, agentName, null, null,
        null, null, result.createdAt, result.updatedAt, result.presetKey, false)
}
