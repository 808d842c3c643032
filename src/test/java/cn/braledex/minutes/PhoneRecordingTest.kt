/*
 * Walks the app from launch through consent, the microphone permission, record, pause, resume and
 * save. It then checks the saved file in three places: the service's recordingState, the
 * manifest.json of the session directory under .recording-sessions, and the list the 纪要 page
 * reads. Time passes only through record(), which advances the main looper's clock, so the
 * manifest's durations follow from those calls. The single 录音 button toggles between pausing and
 * resuming.
 */
package cn.braledex.minutes

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import cn.braledex.minutes.data.phone.PhoneRecordingService
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHost
import unnamed.RecordingFile
import unnamed.RecordingStatusIdle

/**
 * Job 3, phone-microphone recording, from the program's start: consent, the microphone granted, the record
 * button starts PhoneRecordingService through RecordingManager, the same button pauses and resumes it, and
 * 停止并保存 saves the recording into the library, from its prs_ session directory and manifest.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneRecordingTest {
    @After
    fun close() = AppStart.close()

    private fun press(activity: Activity, text: String) {
        assertTrue(text, ComposeHost.click(activity, text))
        AppStart.idle()
    }

    /**
     * Advances only the looper clock, without sleeping; the 7000 ms checked below comes from these
     * calls.
     */
    private fun record(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        AppStart.idle()
    }

    @Test
    fun recordsPausesResumesAndSavesIntoTheLibrary() {
        // Sets an idle state only while the shared state is still null; a state already present is
        // left as it is.
        PhoneRecordingService.recordingState.compareAndSet(null, RecordingStatusIdle(null))
        val app = RuntimeEnvironment.getApplication()
        val activity = AppStart.launch().get()
        press(activity, "阅读并同意")
        press(activity, "同意")
        // The microphone is granted after consent and before 录音 is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        press(activity, "录音")
        assertTrue(AppStart.waitFor(activity, "停止并保存", 5))
        // The running service has posted its notification on the phone_recording channel.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(518)
        assertEquals("phone_recording", notification.channelId)
        record(4)
        // Pressed while recording, 录音 pauses.
        press(activity, "录音")
        assertTrue(ComposeHost.texts(activity).contains("已暂停"))
        record(10)
        // Pressed while paused, it resumes.
        press(activity, "录音")
        assertTrue(ComposeHost.texts(activity).contains("录音中"))
        record(3)
        press(activity, "停止并保存")
        // The save opens 纪要 and says where the recording is.
        assertTrue(AppStart.waitFor(activity, "录音已保存在手机", 60))

        // After the save the service is idle again and holds the output file.
        val saved = (PhoneRecordingService.recordingState.value as RecordingStatusIdle).outputFile!!
        assertTrue(saved.length() > 0)
        // Exactly one session directory, since single() throws otherwise.
        val sessionDir = File(app.filesDir, ".recording-sessions").listFiles()!!.single()
        assertTrue(sessionDir.name.startsWith("prs_"))
        val manifest = JSONObject(File(sessionDir, "manifest.json").readText())
        assertEquals("FINISHED", manifest.getString("state"))
        assertEquals(saved.absolutePath, manifest.getString("finalRecordingPath"))
        val segment = manifest.getJSONArray("segments").getJSONObject(0)
        // 4 s and 3 s recorded; the 10 s paused are not counted.
        assertEquals(7000L, segment.getLong("durationMillis"))
        // The one segment covers the whole saved file.
        assertEquals(saved.length(), segment.getLong("byteLength"))

        // The library holds it: its record beside the audio, and the list the 纪要 page reads.
        assertTrue(File(saved.parentFile, saved.nameWithoutExtension + ".json").isFile)
        val viewModel = (activity as MainActivity).bottomSheet
        // The list is reloaded in the background after the save.
        var recording: RecordingFile? = null
        // Up to 100 tries 100 ms apart, about 10 s; matching by localUri picks this recording out
        // of any others.
        for (i in 0 until 100) {
            AppStart.idle()
            recording = viewModel.recordingsController.getRecordings().map { it as RecordingFile }
                .singleOrNull { it.localUri == saved.toURI().toString() }
            if (recording != null) break
            Thread.sleep(100)
        }
        // The list names it by its file name, which the 纪要 page then shows.
        assertEquals(saved.name, recording!!.displayName)
        press(activity, "纪要")
        assertTrue(ComposeHost.texts(activity).contains(saved.name))
    }
}
