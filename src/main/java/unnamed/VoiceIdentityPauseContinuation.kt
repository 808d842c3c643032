/*
 * Suspend helpers that post a voice-identity pause or resume action and export one recording
 * through AudioExporter.
 */
package unnamed

import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.coroutineContext

internal suspend fun sendVoiceIdentityPause(viewModel: VoiceEnrollmentViewModel, token: String, pause: Boolean) {
    val api = viewModel.repository.api
    // Each call sends a fresh random UUID and an empty JSON body; the pause flag only picks the
    // path suffix.
    api.postIdentityAction(
        apiRequestOf(token, UUID.randomUUID().toString(), null, null),
        "/api/open/braledex-minutes/v1/me/voice-identity/" + (if (pause) "pause" else "resume"),
        JSONObject()
    )
}

private suspend fun exportRecording(exporter: AudioExporter, recording: RecordingFile, shareAfterExport: Boolean): Any? {
    val file = AudioExporter.prepareTargetFile(exporter, recording)
    val files = arrayOf(file)
    val task = ExportTask(exporter, file, recording, shareAfterExport, coroutineContext)
    return AudioExporter.exportFiles(exporter, files, task)
}
