/*
 * Runs the recording export on the IO dispatcher and shows the recording card through Defaults4
 * with the fixed tag "recording-card".
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveRecordingCard(viewModel: RecordingViewModel, recording: RecordingFile, outputPath: String, keep: Boolean): Any {
    // withContext suspends the caller until the export finishes and returns its result.
    return withContext(Dispatchers.IO) {
        exportRecording(viewModel.settingsRepository, recording, outputPath, keep)
    }
}

suspend fun presentRecordingCard(fragment: CardSession, model: CardOwner, use: CardLayout, continuation: CardOptions): Any {
    return Defaults4.presentCard(fragment, "recording-card", model, true, use, continuation)
}
