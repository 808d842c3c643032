/*
 * Exports one recording. It prepares the target file through AudioExporter, then passes that file
 * as a one-element array to AudioExporter.exportFiles with an ExportRequest built from this
 * object's fields, and returns whatever the export returns.
 */
package unnamed

import java.io.File
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

class RecordingFileSaver(
    val storage: AudioExporter,
    val recording: RecordingFile,
    val createParentIfMissing: PendingSave,
    val title: Long?,
    val confirmOverwrite: Int?,
    val unused: String,
    val customFileErrorMessage: Boolean,
    val customDirErrorMessage: String,
    val customFileErrorLog: String,
    val customDirErrorLog: Instant,
) {
    suspend fun invoke(requestId: CoroutineScope): Any? {
        val tempFile = AudioExporter.prepareTargetFile(storage, recording)
        val files = arrayOf<File>(tempFile)

        return AudioExporter.exportFiles(
            storage,
            files,
            ExportRequest(
                this.storage,
                tempFile,
                this.createParentIfMissing,
                this.title,
                this.confirmOverwrite,
                this.unused,
                this.customFileErrorMessage,
                this.customDirErrorMessage,
                this.customFileErrorLog,
                this.customDirErrorLog,
            ),
        )
    }
}
