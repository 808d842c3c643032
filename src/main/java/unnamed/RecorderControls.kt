/*
 * Shows a stop button only while the view model reports that a recording can stop. A click runs
 * the view model's stopRecording through RecorderActionTask, and the button's label comes from
 * RecordingScreenLambda kind 27.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/*
 * The recorder section's stop button (CoroutineScopes.RecorderSection, missing from the first commit): while a
 * recording runs or is paused (computeUiState().canStop), a button whose content is the first commit's
 * (RecordingScreenLambda's default kind: the square icon and 停止并保存 / 处理中… / 重试停止) and whose click is
 * RecorderActionTask's case 22 (the stop and save). The kind number (27) and the reference's name are chosen: no
 * line builds them.
 */

/** The stop-and-save button, shown while a recording can be stopped. */
@Composable
fun recorderControls(viewModel: RecordingViewModel) {
    // Read on each recomposition, so the button goes away once canStop turns false.
    if (viewModel.computeUiState().canStop) {
        Button(onClick = {
            RecorderActionTask(0, viewModel, RecordingViewModel::class.java, "stopRecording", "stopRecording()V", 0, 0, 22).execute()
        }) {
            RecordingScreenLambda(viewModel, 27).invoke(this, currentComposer, 0)
        }
    }
}
