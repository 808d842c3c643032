/*
 * Compose rows and fixed list items for lazy lists, published to Java callers under the class name
 * ListRowsKt. Each row is a full-width clickable Column with 20 dp by 10 dp padding, and its click
 * writes to the view model or its recordings controller. recordingRow branches on the controller's
 * managing flag: while managing, a click replaces the selected set; otherwise it sets
 * selectedRecording. The three vals are item lambdas for the empty, heading and progress states.
 */
@file:JvmName("ListRowsKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The rows of the lazy lists that ActionLambda fills (ListContentLambda kinds 1 and 3, RecordingItemContent
 * kind 1), whose bodies the first commit doesn't hold: written plainly from what the items hold. Texts and
 * layout are chosen.
 */

/** An agent result of the analysis list: its recording's title (or its agent); opening it shows it. */
@Composable
fun agentRow(viewModel: RecordingViewModel, result: ReportResult) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Column(Modifier.fillMaxWidth().clickable { viewModel.updateCurrentAnalysis(result) }.padding(horizontal = 20.dp, vertical = 10.dp)) {
        // Falls back from the recording title to the agent id, and to empty text when both are
        // null.
        Text(result.recordingTitle ?: result.agentId ?: "")
    }
}

/**
 * A recording of the library list: its name; opening it shows its detail. While the list is managed a click
 * selects it or drops it from the selection instead (only a recording that may be deleted: RecordingFilters),
 * and the row says whether it is selected (chosen: the first commit doesn't hold the row).
 */
@Composable
fun recordingRow(viewModel: RecordingViewModel, recording: RecordingFile) {
    val controller = viewModel.recordingsController
    if (controller.isManaging()) {
        @Suppress("UNCHECKED_CAST")
        val selection = controller.getSelectedSet() as Set<String>
        val selected = recording.id in selection
        // A recording that may not be deleted still gets its row drawn, but the row ignores
        // clicks.
        Column(Modifier.fillMaxWidth().clickable(enabled = RecordingFilters.isDeletable(recording)) {
            // Builds a new set instead of changing the old one, so the controller receives a
            // different instance. For example, {a} with b clicked becomes {a, b}, and clicking a
            // then gives {b}.
            controller.setSelectedSet(if (selected) selection - recording.id else selection + recording.id)
        }.padding(horizontal = 20.dp, vertical = 10.dp)) {
            Text(recording.displayName ?: "")
            Text(if (selected) "已选择" else "未选择", fontSize = 12.sp)
        }
        // Returning here keeps the plain clickable row below from also being drawn.
        return
    }
    Column(Modifier.fillMaxWidth().clickable { viewModel.selectedRecording.value = recording }.padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(recording.displayName ?: "")
    }
}

/** A recording whose audio is on the phone (the local audio page): its name and where the audio is. */
@Composable
fun localAudioRow(recording: RecordingFile) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(recording.displayName ?: "")
        Text(recording.localUri ?: "", fontSize = 12.sp)
    }
}

/** The local audio page's empty state (StreamUtils.EMPTY_STATE, ActionLambda kind 12). */
val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
    Text("手机上没有录音音频", Modifier.padding(horizontal = 20.dp, vertical = 10.dp), fontSize = 12.sp)
}

/** The local audio page's list heading before the recordings (StreamUtils.LIST_STATE, ActionLambda kind 12). */
val listStateItem: @Composable LazyItemScope.() -> Unit = {
    Text("手机上的录音音频", Modifier.padding(horizontal = 20.dp, vertical = 10.dp))
}

/** Shown while the agents refresh (StreamUtils.ACTIVE_STATE, ActionLambda's last kind). */
val activeStateItem: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 20.dp))
}
