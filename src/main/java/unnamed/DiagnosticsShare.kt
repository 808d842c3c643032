package unnamed

import android.content.Context
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * 我的 → 导出诊断日志 (RecordingViewModel.exportDiagnostics): the container's DiagnosticsExporter writes the
 * zip from the library's recordings, and FileSharer offers it. The first commit's own join
 * (StorageHealthReporter.buildCardDiagnostics, which adds the card's storage and inventory entries) is pending;
 * until it comes in, the export is handed an empty sync snapshot and no extra entries (chosen).
 */

/**
 * Writes the diagnostics zip (the container's exporter) off the main thread, then shares it from the screen
 * (FileSharer starts the chooser without a new-task flag, so from the activity); a failure is shown as a message.
 */
fun shareDiagnostics(viewModel: RecordingViewModel, container: Any, screen: Context) {
    viewModel.coroutineScope.launch {
        try {
            val exporter = container as DiagnosticsExporter
            @Suppress("UNCHECKED_CAST")
            val recordings = viewModel.recordingsController.getRecordings() as List<RecordingFile>
            val zip: File = withContext(Dispatchers.IO) {
                exporter.exportDiagnostics(recordings, emptyMap(), null, Instant.now(), LinkedHashMap())
            }
            FileSharer(screen).shareFile(zip, "application/zip", "分享诊断日志")
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            viewModel.showMessage("导出诊断日志失败")
        }
    }
}
