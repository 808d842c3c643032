/*
 * Controls recording on the phone by sending intents to PhoneRecordingService and then suspending
 * for up to 180 000 ms in a RecordingCommandBlock. That block gets the service state read just
 * before the intent, the recording file, and a per-command int: 2 for start, 0 for pause, 1 for
 * resume and 3 for stop. Every command first asks currentRecordingFile, which reads the service's
 * shared recordingState. Stop also checks the saved file, reads its duration and builds the
 * RecordingFile.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.io.File
import java.time.Instant
import kotlinx.coroutines.withTimeout

class RecordingManager(context: Context) {
    /**
     * Keeps the application context instead of the one passed in, so the manager does not hold on
     * to an Activity.
     */
    @JvmField
    val context: Context = context.applicationContext

    suspend fun startRecording() {
        // Start is refused whenever any status other than idle is present, and this includes
        // stopping and error states.
        val activeFile = currentRecordingFile()
        if (activeFile != null) {
            error("手机仍有未结束的录音，请先结束当前录音")
        }
        val file = nextOutputFile()
        // Read before the intent is sent, so it holds the state from before the service handles
        // the command.
        val currentState = PhoneRecordingService.recordingState.value
        // Only start passes an output path and uses startForegroundService; the other commands use
        // startService with a null path.
        sendServiceAction("cn.braledex.minutes.phone.START", file.absolutePath, foreground = true)
        withTimeout(
            RECORDING_STATE_TIMEOUT_MS,
            RecordingCommandBlock(currentState, null, file, 2),
        )
    }

    suspend fun pauseRecording() {
        val filePath = currentRecordingFile()
        if (filePath == null) {
            val message = "手机当前没有进行中的录音"
            ErrorReporter.fail(message)
        }

        val currentState = PhoneRecordingService.recordingState.value
        sendServiceAction("cn.braledex.minutes.phone.PAUSE")
        withTimeout(
            RECORDING_STATE_TIMEOUT_MS,
            RecordingCommandBlock(currentState, null, filePath, 0),
        )
    }

    suspend fun resumeRecording() {
        val filePath = currentRecordingFile()
        if (filePath == null) {
            val message = "手机当前没有暂停的录音"
            ErrorReporter.fail(message)
        }

        val currentState = PhoneRecordingService.recordingState.value
        sendServiceAction("cn.braledex.minutes.phone.RESUME")
        withTimeout(
            RECORDING_STATE_TIMEOUT_MS,
            RecordingCommandBlock(currentState, null, filePath, 1),
        )
    }

    suspend fun stopRecording(millis: Long): RecordingFile {
        val filePath = currentRecordingFile()
        if (filePath == null) {
            val message = "手机当前没有进行中的录音"
            ErrorReporter.fail(message)
        }

        val currentState = PhoneRecordingService.recordingState.value
        sendServiceAction("cn.braledex.minutes.phone.STOP")
        // The wait result is cast to RecordingStatusIdle, and any other status throws
        // ClassCastException.
        val savedState = withTimeout(
            RECORDING_STATE_TIMEOUT_MS,
            RecordingCommandBlock(currentState, null, filePath, 3),
        ) as RecordingStatusIdle
        val outputFile = savedState.outputFile ?: error("手机未生成录音文件")
        val file = outputFile.takeIf { it.isFile && it.length() > 0L }
            ?: error("未检测到有效手机录音文件")
        val retriever = MediaMetadataRetriever()
        // The duration metadata string is parsed as milliseconds; a missing, non-numeric or
        // non-positive value throws IllegalStateException.
        val durationMillis = try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull()
                ?.takeIf { it > 0L }
                ?: throw IllegalStateException("无法确认手机录音文件时长")
        } finally {
            // In finally, so the retriever is released even when setDataSource or the parse
            // throws.
            retriever.release()
        }
        // The duration is given in whole seconds with a minimum of 1: 2500 ms gives 2, and 400 ms
        // gives 0, which is raised to 1.
        return RecordingFile(
            mt0.T(file),
            file.name,
            file.toURI().toString(),
            "audio/mp4",
            file.length(),
            (durationMillis / 1000L).coerceAtLeast(1L),
            Instant.ofEpochMilli(file.lastModified()),
            null, CardSource.PHONE, TranscodeStatus.LOCAL,
            null, null, null, 0L, null, null, null, null, 0L, 0, null, null, null, null, false, 0L, false, false, null,
            null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -896, 2047
        )
    }

    fun sendServiceAction(action: String, targetPath: String? = null, foreground: Boolean = false) {
        val intent = Intent(context, PhoneRecordingService::class.java).setAction(action).putExtra("output_path", targetPath)
        if (foreground) context.startForegroundService(intent) else context.startService(intent)
    }

    private fun nextOutputFile(): File {
        val root = File(context.filesDir, "recordings").apply { mkdirs() }
        // The sequence builds a fresh millisecond name on each pull, so if a file already has that
        // name it keeps trying until the clock moves past it.
        return generateSequence { File(root, "phone_recording_${System.currentTimeMillis()}.m4a") }.first { !it.exists() }
    }

    companion object {
        private const val RECORDING_STATE_TIMEOUT_MS = 180_000L

        /**
         * Only the idle status maps to null, so a stopping or error status still counts as an open
         * recording.
         */
        @JvmStatic
        fun currentRecordingFile(): File? = when (val status = PhoneRecordingService.recordingState.value as Recording2) {
            is Recording -> status.outputFile
            is RecordingStatusPaused -> status.outputFile
            is RecordingStatusStopping -> status.outputFile
            is RecordingStatusError -> status.outputFile
            is RecordingStatusIdle -> null
        }
    }
}
