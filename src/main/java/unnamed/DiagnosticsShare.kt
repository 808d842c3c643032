/*
 * Builds a diagnostics zip inside a coroutine on the view model's scope, then shares it from the
 * given screen context through the reporter's settings. Any failure other than cancellation
 * becomes a user message.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.launch

/*
 * 我的 → 导出诊断日志 (RecordingViewModel.exportDiagnostics): the first commit's join, StorageHealthReporter
 * .buildCardDiagnostics, reads the library's recordings, the card files' sync states and the card runtime's
 * snapshot and inventory into the card's storage, inventory and state entries, then has the container's
 * DiagnosticsExporter write the zip on the IO dispatcher (SuspendLambdaTask kind 8); the reporter's FileSharer
 * offers it.
 */

/**
 * Writes the diagnostics zip with the card's entries (StorageHealthReporter), then shares it from the screen
 * (FileSharer starts the chooser without a new-task flag, so from the activity); a failure is shown as a message.
 * The reporter takes the container's exporter itself, so container isn't read here.
 */
@Suppress("UNUSED_PARAMETER")
fun shareDiagnostics(viewModel: RecordingViewModel, container: Any, screen: Context) {
    // launch returns at once; the reporter's work and the sharing run later on the scope.
    viewModel.coroutineScope.launch {
        try {
            val reporter = StorageHealthReporter(screen)
            // The result is cast to File, so any other return type throws ClassCastException,
            // which is caught below and shown as the failure message.
            val zip = reporter.buildCardDiagnostics(viewModel) as File
            reporter.settings.shareFile(zip, "application/zip", "分享诊断日志")
        } catch (error: Exception) {
            // Cancellation is rethrown so that cancelling the scope stops the coroutine quietly
            // instead of showing a failure message.
            if (error is kotlinx.coroutines.CancellationException) throw error
            viewModel.showMessage("导出诊断日志失败")
        }
    }
}
