/*
 * A no-argument function that captures an exporter, a target file, a recording, a share flag and a
 * coroutine context when it is built.
 */
package unnamed

import java.io.File
import kotlin.coroutines.CoroutineContext

/**
 * The locked step of VoiceIdentityPauseContinuation.kt's private exportRecording (run by AudioExporter.exportFiles
 * under the record file's lock, in the caller's coroutine context). Nothing calls exportRecording, and no line shows
 * what the step does with the recording, so it is unidentified.
 */
class ExportTask(
    private val exporter: AudioExporter,
    private val file: File,
    private val recording: RecordingFile,
    private val shareAfterExport: Boolean,
    private val context: CoroutineContext,
) : Function0<Any?> {
    /**
     * Throws UnsupportedOperationException on every call, so invoking it never yields a value.
     */
    override fun invoke(): Any? = throw UnsupportedOperationException("unidentified: exportRecording's step")
}
