/*
 * Polls a remote transcription task from a WorkManager coroutine worker, then brings the local
 * recording in line with the result and posts a notification. The ids come from input data, and a
 * stored consent check must pass before any network call. Each poll reads the task status. On
 * success the remote recording is merged into the repository and an update event is emitted. On
 * failure or cancellation the local recording is marked failed with a code and message. Credit
 * shortfalls arrive either as task failure fields or as a thrown exception, and both end with the
 * code "insufficient_credits". Transport errors and an exhausted poll loop return retry, so
 * WorkManager runs the work again.
 */
package cn.braledex.minutes.data.maki

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import kotlinx.coroutines.delay
import unnamed.ApiErrors
import unnamed.ApiRequest as ApiRequestContext
import unnamed.SafeLogger as AppLog
import unnamed.InsufficientPointsException as InsufficientCreditsException
import unnamed.TranscodeStatus as RecordingStatus
import unnamed.TranscriptionDependencies
import unnamed.TranscriptionEvents
import unnamed.TranscriptionStatus as TranscriptionTaskStatus
import unnamed.warn

class TranscriptionMonitorWorker(
    appContext: Context,
    params: WorkerParameters,
    private val dependencies: TranscriptionDependencies
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // A missing id fails the work permanently, since the same input data would fail again on
        // any retry.
        val recordingId = inputData.getString("recording_id") ?: return Result.failure()
        val taskId = inputData.getString("transcription_task_id") ?: return Result.failure()
        val context = applicationContext
        // Requires privacy and upload consent for the current policy version
        val consent = context.applicationContext.getSharedPreferences("braledex_privacy_consent", Context.MODE_PRIVATE)
        // Missing keys default to false or null, so without stored consent the work fails before
        // any network call.
        if (!(consent.getBoolean("privacy_consent_accepted", false) &&
                consent.getString("privacy_policy_version", null) == "1.1.0" &&
                consent.getBoolean("upload_consent_accepted", false))
        ) return Result.failure()
        // An absent or blank name falls back to a fixed label, so the notification always has a
        // title.
        val recordingName = inputData.getString("recording_name")
            .orEmpty()
            .ifBlank { "录音" }
        // The token is fetched once per run and reused for every poll and for the recording fetch.
        val accessToken = dependencies.apiSettings.getOrCreateToken()
        val client = dependencies.client
        val notifier = dependencies.notifier
        val repository = dependencies.repository
        var attempt = 0
        val maxAttempts = 40

        try {
            // Poll the task up to 40 times, 4 seconds apart
            while (attempt < maxAttempts) {
                // Only the first poll skips the wait, so 40 polls add 39 × 4 s = 156 s of delay on
                // top of call time.
                if (attempt > 0) delay(4000)
                attempt++

                val task = client.getTranscriptionTask(ApiRequestContext(accessToken), taskId)

                when (task.status) {
                    TranscriptionTaskStatus.QUEUED, TranscriptionTaskStatus.RUNNING -> {
                        // Still running; poll again
                    }
                    TranscriptionTaskStatus.SUCCEEDED -> {
                        // If the recording no longer exists locally, the merge is skipped but
                        // success is still notified.
                        val localRecording = repository.getRecordings().firstOrNull { it.id == recordingId }
                        if (localRecording != null) {
                            val remoteRecording = client.getRecording(ApiRequestContext(accessToken), recordingId)
                            val updatedRecording = repository.applyRemoteRecording(localRecording, remoteRecording)
                            TranscriptionEvents.recordingUpdated(updatedRecording)
                        }
                        AppLog.info(
                            "transcription-monitor",
                            "transcription succeeded: recordingId=$recordingId, taskId=$taskId"
                        )
                        notifier.postNotification(TranscriptionEvents.result(recordingId, recordingName, true, null, null))
                        return Result.success()
                    }
                    TranscriptionTaskStatus.FAILED, TranscriptionTaskStatus.CANCELED -> {
                        // Credit failures reported in task fields get the same code as the
                        // thrown-exception branch below. The message prefers the credits error's
                        // text and otherwise uses the server's reason.
                        val creditsError = ApiErrors.insufficientCreditsOrNull(task.failureCode, task.failureReason)
                        val failureCode = if (creditsError != null) "insufficient_credits" else task.failureCode
                        val message = creditsError?.message ?: task.failureReason
                        AppLog.warn(
                            "transcription-monitor",
                            "transcription failed: recordingId=$recordingId, taskId=$taskId, failureCode=$failureCode, status=${task.status}"
                        )
                        val recording = repository.getRecordings().firstOrNull { it.id == recordingId }
                        if (recording != null) {
                            repository.updateRecording(
                                recording,
                                RecordingStatus.TRANSCRIPTION_FAILED,
                                failureCode = failureCode,
                                failureMessage = message
                            )
                        }
                        notifier.postNotification(TranscriptionEvents.result(recordingId, recordingName, false, failureCode, message))
                        // Failure is terminal, so WorkManager will not run this work again.
                        return Result.failure()
                    }
                }
            }
            // The task is still queued or running after 40 polls. A retried run starts again with
            // attempt at 0.
            return Result.retry()
        } catch (e: InsufficientCreditsException) {
            AppLog.warn(
                "transcription-monitor",
                "transcription failed: insufficientCredits: recordingId=$recordingId, taskId=$taskId"
            )
            // This fixed message replaces any server text for this case.
            val message = "积分不足，无法继续使用星河速记，请联系管理员。"
            val recording = repository.getRecordings().firstOrNull { it.id == recordingId }
            if (recording != null) {
                repository.updateRecording(
                    recording,
                    RecordingStatus.TRANSCRIPTION_FAILED,
                    failureCode = "insufficient_credits",
                    failureMessage = message
                )
            }
            notifier.postNotification(TranscriptionEvents.result(recordingId, recordingName, false, "insufficient_credits", message))
            return Result.failure()
        } catch (e: IOException) {
            // runAttemptCount is WorkManager's count of earlier runs of this work, which shows how
            // often transport errors have repeated.
            AppLog.info(
                "transcription-monitor",
                "poll transport retry: recordingId=$recordingId, taskId=$taskId, runAttempt=$runAttemptCount"
            )
            return Result.retry()
        } catch (e: Exception) {
            // Other exceptions also retry, but without a log entry or notification, and the
            // recording status is left unchanged.
            return Result.retry()
        }
    }
}
