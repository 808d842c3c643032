/*
 * Draws three overlay panels of the main screen from view-model state: an agent task's status, an
 * agent chat with text and hold-to-talk voice input, and a profile's details. Each panel's 关闭
 * button writes back to the view model by clearing the task state, resetting the chat or setting
 * the profile to null. The chat's input box reads and writes chat.inputText directly. The voice
 * toggle and the slide-to-cancel flag are remembered state local to one chat panel.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The main screen's overlay sections that the first commit calls but doesn't hold (DensityUtil.SystemDialogContent's
 * AGENT_TASK, AGENT_CONVERSATION and PROFILE_INFO sections): written plainly from what the view model holds. The texts
 * are chosen.
 */

/**
 * The agent analysis task the view model shows (RecordingViewModel.agentTask(), Alignments.agentTaskSection): its
 * recording and agent, whether it is done, its failure if any; 关闭 closes it.
 */
@Composable
fun agentTaskSection(viewModel: RecordingViewModel) {
    // With no task the function returns before emitting anything, so this overlay shows nothing.
    val task = viewModel.agentTask() ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // Falls back from the name to the id and then to an empty string, so a task with only
            // an id shows the id.
            Text(task.recordingName ?: task.recordingId ?: "", modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.agentTaskState.value = null }) { Text("关闭") }
        }
        Text(task.agentName ?: task.agentId ?: "", fontSize = 12.sp)
        // Only isComplete() picks 已完成; every other state shows 分析中, including a task that also
        // shows a failure message below.
        Text(if (task.isComplete()) "已完成" else "分析中", fontSize = 12.sp)
        task.localFailureMessage?.let { Text(it, fontSize = 12.sp) }
    }
}

/**
 * The chat with an agent about an analysis (AppIcons.agentConversationSection): the agent's name and the messages
 * in order, each with its role; 关闭 ends the chat (AssistantChatController.reset).
 */
@Composable
fun agentConversationSection(viewModel: RecordingViewModel, session: ConversationDetail) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth()) {
            Text(session.agent.name, modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.chat.reset() }) { Text("关闭") }
        }
        for (message in session.messages) {
            // Only the role "user" is labelled 我; every other role, null included, is labelled
            // with the agent's name.
            Text(if (message.role == "user") "我" else session.agent.name, fontSize = 12.sp)
            Text(message.content ?: "")
        }
        // The input box (ContentRenderer case 9's placeholder; typed text is capped at 8000 characters as
        // CacheCommandRunner case 1 caps it) and 发送 (AssistantChatController.sendTextMessage).
        val chat = viewModel.chat
        // Remembered across recompositions of this panel, so the chosen input mode survives new
        // messages being drawn.
        var voiceInput by remember { mutableStateOf(false) }
        var cancelling by remember { mutableStateOf(false) }
        TextButton(onClick = { voiceInput = !voiceInput }) { Text(if (voiceInput) "切换到键盘输入" else "切换到语音输入") }
        Row(Modifier.fillMaxWidth()) {
            // take keeps the first 8000 characters, so pasting 9000 drops the last 1000 rather
            // than rejecting the edit.
            OutlinedTextField(
                value = chat.inputText,
                onValueChange = { chat.inputText = it.take(8000) },
                placeholder = { Text("继续追问…") },
                modifier = Modifier.weight(1f),
            )
            // Disabled while chat.isBusy, so taps during that time send nothing.
            TextButton(onClick = { chat.sendTextMessage() }, enabled = !chat.isBusy) { Text("发送") }
        }
        // The threshold below is converted with the current density: 80 dp at density 2.75 is 220
        // px.
        if (voiceInput) {
            // 按住说话: pressing starts the realtime input, releasing sends what was recognised, and releasing after
            // sliding up by more than 80 dp cancels it (the threshold is chosen).
            val threshold = with(LocalDensity.current) { 80.dp.toPx() }
            // The gesture handler is keyed on chat, so a different chat object restarts it.
            Box(
                Modifier.fillMaxWidth().pointerInput(chat) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        chat.startRecording()
                        while (true) {
                            // Follows only the pointer that went down first; the loop ends once an
                            // event no longer carries it.
                            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                            if (!change.pressed) {
                                if (cancelling) chat.cancelRecording() else chat.stopRecording()
                                break
                            }
                            // Recomputed on every move, so sliding back down clears the flag: with
                            // 220 px, a finger moved from y 500 to 270 (−230) cancels, to 300
                            // (−200) sends.
                            cancelling = change.position.y - down.position.y <= -threshold
                            // Consuming each move keeps the enclosing vertical scroll from also
                            // taking the drag.
                            change.consume()
                        }
                        // Reset after every gesture so the next press starts with the 按住说话 label.
                        cancelling = false
                    }
                }.padding(12.dp),
            ) {
                Text(if (cancelling) "松开手指，取消发送" else "按住说话")
            }
            // A null stage, and any stage other than the four listed, adds no line.
            voiceStageText(chat.stage)?.let { Text(it, fontSize = 12.sp) }
        }
    }
}

/** What the voice input is doing (chosen texts). */
private fun voiceStageText(stage: ConnectionState2?): String? = when (stage) {
    ConnectionState2.CONNECTING -> "正在连接…"
    ConnectionState2.RETRYING -> "正在重新连接…"
    ConnectionState2.LISTENING -> "正在听，松开发送，上滑取消"
    ConnectionState2.FINISHING -> "正在识别…"
    else -> null
}

/**
 * The profile whose information is open (CoroutineWorkRunner.profileInfoSection): name, job title, organization and
 * industry; 关闭 closes it.
 */
@Composable
fun profileInfoSection(viewModel: RecordingViewModel, profile: IdentityProfile) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // A missing display name leaves an empty title; the three lines below are left out
            // when their value is null.
            Text(profile.displayName ?: "", modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.setProfile(null) }) { Text("关闭") }
        }
        profile.jobTitle?.let { Text(it, fontSize = 12.sp) }
        profile.organizationName?.let { Text(it, fontSize = 12.sp) }
        profile.industryName?.let { Text(it, fontSize = 12.sp) }
    }
}
