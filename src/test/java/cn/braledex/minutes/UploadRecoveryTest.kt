/*
 * Stores one phone recording's JSON and audio in the library through AudioExporter. It then builds
 * RecordingUploadWorker instances through the application's own WorkManager configuration and
 * calls scheduleRetry directly, with a chosen runAttemptCount. Between the two calls the test
 * reads the unique work named after the recording and the recording's stored state. This shows
 * both sides of the threshold: first a retry result with nothing enqueued, then a success result,
 * one enqueued job and the waiting state.
 */
package cn.braledex.minutes

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import cn.braledex.minutes.data.maki.RecordingUploadWorker
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AudioExporter
import unnamed.PhoneIconCache
import unnamed.RecordingRepository
import unnamed.TranscodeStatus

/**
 * Job 7's retry path (RecordingUploadWorker.scheduleRetry): a retryable upload failure retries through WorkManager's
 * backoff for the first five runs; from the sixth, the recording waits for the service and the fixed 300-second
 * recovery job (braledex-upload-<id>, tagged braledex-cloud-account) takes over while this run ends. From the start
 * no retryable failure comes (the integrity check refuses first), so the rule is tried on the worker the app's own
 * factory makes.
 */
@RunWith(RobolectricTestRunner::class)
class UploadRecoveryTest {
    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun keystore() = AndroidKeyStoreStandIn.install()

    @After
    fun close() = AppStart.close()

    /**
     * runAttemptCount starts at 0 for the first run, so 4 is the fifth run and 5 is the sixth. The
     * factory is the one the app's Configuration.Provider gives WorkManager, so the worker is
     * built as the app builds it. Its input is only recording_id.
     */
    private fun worker(runAttemptCount: Int): RecordingUploadWorker =
        (context as Configuration.Provider).workManagerConfiguration.workerFactory.createWorker(context,
            RecordingUploadWorker::class.java.name, WorkerParameters(UUID.randomUUID(),
                workDataOf("recording_id" to "phone_1"), emptySet(), runAttemptCount) {}) as RecordingUploadWorker

    @Test
    fun fiveRunsRetryThroughBackoffThenTheRecoveryJobTakesOver() = runBlocking {
        val library = AudioExporter(context)
        // The audio file exists with 64 bytes, matching the bytes field of the JSON.
        val audio = File(context.filesDir, "meeting.m4a").apply { writeBytes(ByteArray(64)) }
        val json = JSONObject(mapOf("id" to "phone_1", "displayName" to "周会", "mimeType" to "audio/mp4",
            "createdAt" to "2026-01-11T07:21:46Z", "source" to "PHONE", "transferState" to "UPLOADING",
            "localUri" to audio.toURI().toString(), "bytes" to 64, "durationSeconds" to 9))
        // The JSON is read back through the library's reader and written with PhoneIconCache's
        // serialisation, so the repository finds the recording in the library's stored form.
        val recording = AudioExporter.readRecording(library, File.createTempFile("record", ".json").apply { writeText(json.toString()) })
        AudioExporter.writeRecording(library, AudioExporter.prepareTargetFile(library, recording), PhoneIconCache.serialize(recording))
        val repository = RecordingRepository(library)
        val uploads = WorkManager.getInstance(context)

        // Fifth run (count 4): a retry result comes back and no unique recovery work exists yet.
        assertEquals(ListenableWorker.Result.retry(),
            worker(4).scheduleRetry(repository, recording, "network_error", "网络连接中断", false))
        assertTrue(uploads.getWorkInfosForUniqueWorkFlow("braledex-upload-phone_1").first().isEmpty())

        // Sixth run (count 5): the run ends as a success carrying the error code, and the recovery
        // job is enqueued under the recording's unique name.
        val sixth = worker(5).scheduleRetry(repository, recording, "network_error", "网络连接中断", false)
        assertEquals("network_error", (sixth as ListenableWorker.Result.Success).outputData.getString("error_code"))
        val recovery = uploads.getWorkInfosForUniqueWorkFlow("braledex-upload-phone_1").first().single()
        assertEquals(WorkInfo.State.ENQUEUED, recovery.state)
        assertTrue(recovery.tags.contains("braledex-cloud-account"))
        // The library's stored copy, not the in-memory one, shows WAITING_FOR_SERVICE and keeps
        // the last error code.
        val waiting = library.getRecordings().single()
        assertEquals(TranscodeStatus.WAITING_FOR_SERVICE, waiting.transferState)
        assertEquals("network_error", waiting.lastErrorCode)
    }
}
