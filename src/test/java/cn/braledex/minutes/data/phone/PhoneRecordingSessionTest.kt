/*
 * Each test first seeds the shared recordingState and builds PhoneRecordingService through
 * Robolectric. It then sends the START action with the output path, so every test begins with a
 * session directory and its manifest. record advances the main looper's clock so the recorder
 * produces that many seconds, then polls on the real clock while the service's file work finishes.
 * The results are read from manifest.json in the session directory, from the service's tempFile
 * and pendingFile, and from the merged file's duration.
 */
package cn.braledex.minutes.data.phone

import android.content.Intent
import android.os.Looper
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.media.MediaFileStandIn
import unnamed.RecordingStatusError
import unnamed.RecordingStatusIdle

/**
 * The phone recording service's session rules: the 6 MiB segment rollover (MediaRecorder's 802/803 infos, the
 * finished segment sealed into the manifest while the next one records, the segments merged on stop), and the manifest's states (ACTIVE while
 * recording, INTERRUPTED when the service ends mid-recording, which keeps the segments and reports an error).
 */
@RunWith(RobolectricTestRunner::class)
class PhoneRecordingSessionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * After STOP the merged recording is expected here; an interrupted session leaves no file
     * here.
     */
    private val output = File(app.filesDir, "recordings/phone_recording_1.m4a")
    private lateinit var service: ServiceController<PhoneRecordingService>

    @Before
    fun start() {
        // compareAndSet seeds an idle state only when none is set yet; a value left from an
        // earlier test stays as it is.
        PhoneRecordingService.recordingState.compareAndSet(null, RecordingStatusIdle(null))
        service = Robolectric.buildService(PhoneRecordingService::class.java).create()
        send("cn.braledex.minutes.phone.START")
    }

    private fun send(action: String) {
        // Every command uses start id 1 and carries the same output path.
        service.withIntent(Intent(action).putExtra("output_path", output.absolutePath)).startCommand(0, 1)
    }

    /**
     * Read again on each call, so each assertion sees the file as it is now. It requires a started
     * session.
     */
    private fun manifest(): JSONObject = JSONObject(File(service.get().session!!.directory, "manifest.json").readText())

    /** Runs the looper's clock, then lets the service's IO work settle on the real clock. */
    private fun record(seconds: Long, until: () -> Boolean = { true }) {
        // idleFor moves the looper clock by the whole span at once, for example 530 s. The loop
        // then polls up to 300 times at 50 ms, about 15 s of real time, idling the looper between
        // sleeps until the condition holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        var waited = 0
        while (!until() && waited++ < 300) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun rollsOverToTheNextSegmentAtSixMebibytes() {
        val first = service.get().tempFile!!
        // Segments are numbered from zero, with six digits.
        assertEquals("segment-000000.m4a", first.name)
        // 96 kbps writes 12,000 bytes a second: 6 MiB after 524.3 s.
        record(530) { manifest().getJSONArray("segments").length() == 1 }
        val recorder = service.get()
        assertEquals("segment-000001.m4a", recorder.tempFile!!.name)
        // No segment is pending after the handoff: the next one is recording and the first is
        // sealed.
        assertNull(recorder.pendingFile)
        val sealed = manifest().getJSONArray("segments").getJSONObject(0)
        assertEquals("ACTIVE", manifest().getString("state"))
        assertTrue(sealed.getLong("byteLength") >= 6L * 1024 * 1024)
        assertEquals(525_000L, sealed.getLong("durationMillis"))
        // At 48 samples per millisecond, 525,000 ms gives 25,200,000 samples.
        assertEquals(48L * 525_000L, sealed.getLong("sampleCount"))
        // The rollover isn't reported as an error.
        assertTrue(PhoneRecordingService.recordingState.value !is RecordingStatusError)

        // Stopped 15 s later: the second segment is sealed after the first, and the two are merged into the recording.
        record(10)
        // The directory is taken before STOP, since its manifest is read after the stop.
        val sessionDir = recorder.session!!.directory
        send("cn.braledex.minutes.phone.STOP")
        record(1) { PhoneRecordingService.recordingState.value is RecordingStatusIdle }
        val manifest = JSONObject(File(sessionDir, "manifest.json").readText())
        assertEquals("FINISHED", manifest.getString("state"))
        val second = manifest.getJSONArray("segments").getJSONObject(1)
        // The second segment starts where the first ended, at sample 48 × 525,000.
        assertEquals(48L * 525_000L, second.getLong("startSample"))
        assertEquals(15_000L, second.getLong("durationMillis"))
        assertEquals(output, (PhoneRecordingService.recordingState.value as RecordingStatusIdle).outputFile)
        // The merged length: both segments' 540 s, within the AAC frames' rounding and the one-frame gap between them.
        assertEquals(540_000.0, MediaFileStandIn.readDurationMillis(output).toDouble(), 50.0)
    }

    @Test
    fun manifestIsActiveWhileRecordingAndInterruptedWhenTheServiceEnds() {
        val sessionDir = service.get().session!!.directory
        assertEquals("ACTIVE", manifest().getString("state"))
        // A new session has no sealed segments.
        assertEquals(0, manifest().getJSONArray("segments").length())
        record(5)
        // The service is destroyed mid-recording without a STOP, and that ending is what the
        // INTERRUPTED state below reflects.
        service.destroy()
        val manifest = JSONObject(File(sessionDir, "manifest.json").readText())
        assertEquals("INTERRUPTED", manifest.getString("state"))
        val state = PhoneRecordingService.recordingState.value as RecordingStatusError
        assertEquals("手机录音服务已结束，请在纪要中核对已保留的录音", state.message)
        // No merged recording was written to the output path.
        assertFalse(output.exists())
    }
}
