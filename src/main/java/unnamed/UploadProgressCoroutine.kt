/*
 * Saves the uploaded byte count on the recording, keeps the returned copy in the shared ref, and
 * then publishes speed and remaining time as WorkManager progress.
 */
package unnamed

import androidx.work.workDataOf
import cn.braledex.minutes.data.maki.RecordingUploadWorker
import kotlin.jvm.internal.Ref
import unnamed.RecordingFile as CloudRecording
import unnamed.TranscodeStatus as RecordingStorage
import unnamed.UploadRun as RecordingUploader

/**
 * Stores the uploaded byte count on the recording held by [activeRecording] and publishes
 * speed and remaining time as worker progress.
 */
internal suspend fun reportUploadProgress(
    activeRecording: Ref.ObjectRef<Any?>,
    worker: RecordingUploader,
    startedAtNanos: Long,
    service: RecordingUploadWorker,
    uploadedBytes: Long,
) {
    activeRecording.element = worker.repository.updateRecording(
        recording = activeRecording.element as CloudRecording,
        status = RecordingStorage.UPLOADING,
        uploadedBytes = uploadedBytes,
    )
    val totalBytes = (activeRecording.element as CloudRecording).bytes
    // The elapsed time is floored at 1 ns, so the division never hits zero.
    val elapsedNanos = (System.nanoTime() - startedAtNanos).coerceAtLeast(1L)
    // For example, 5,000,000 bytes sent in 2 s gives 2,500,000 bytes per second.
    val bytesPerSecond = (uploadedBytes / (elapsedNanos / 1_000_000_000.0)).toLong().coerceAtLeast(0L)
    // With 10,000,000 total bytes, that speed gives 2 s; a speed of 0 yields -1, which means the
    // time is unknown.
    val remainingSeconds = if (bytesPerSecond > 0L) {
        ((totalBytes - uploadedBytes).coerceAtLeast(0L) / bytesPerSecond)
    } else {
        -1L
    }
    service.setProgress(
        workDataOf(
            "uploaded_bytes" to uploadedBytes,
            "upload_bytes_per_second" to bytesPerSecond,
            "upload_eta_seconds" to remainingSeconds,
            "upload_last_progress_epoch_millis" to System.currentTimeMillis(),
        ),
    )
}
