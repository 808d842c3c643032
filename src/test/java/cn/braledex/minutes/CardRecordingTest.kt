/*
 * Drives recording on a connected card under Robolectric: a helper binds the card from the profile
 * page and returns to 首页, and the tests then use the record button and the stop action of
 * notification 519. Each test checks the state on three sides: the UI texts, the runtime's flows
 * together with the controller's statechart snapshot, and the card's own record state and file
 * list. Stopping is awaited with bounded loops, because the card finishing its recording and the
 * runtime service stopping can trail the UI's report.
 */
package cn.braledex.minutes

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import java.time.Duration
import cn.braledex.minutes.platform.service.RecordingCardRuntimeService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import standin.card.StandInCard
import unnamed.CardSource
import unnamed.CommandType
import unnamed.KnowledgeState
import unnamed.ComposeHost
import unnamed.RecordingCardManager
import unnamed.RecordingState

/**
 * Job 5: with the card connected the record button records on the card, pauses and resumes it, and 停止并保存 stops
 * it (纪要's 刷新 then brings its file into the library); the card runtime's foreground service keeps notification 519
 * while the card records.
 */
@RunWith(RobolectricTestRunner::class)
class CardRecordingTest {

    @Test
    fun recordButtonRecordsPausesResumesAndStopsOnTheConnectedCard() {
        // Switched on with no files, so the single file after stopping is the new recording.
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn()
        try {
            // Ends on 首页 with the card connected and bound.
            val activity = startAndConnectTheCard()
            val runtime = RecordingCardManager.runtime!!

            // The card's own answers (its record state) move the recorder, not the phone's microphone; the start
            // asks the card runtime's foreground service to run (card_runtime.START).
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "录音中", 10))
            // The runtime's state follows the card's answer.
            assertEquals(RecordingState.RECORDING, runtime.recordingStateFlow.value.state)
            // The card runtime service runs in the foreground with its ongoing notification 519 (停止录音 while the
            // card records); the wake lock is only for card file transfers.
            val service = StartedServices.get(RecordingCardRuntimeService::class.java)!!
            // The service was brought to the foreground with notification 519.
            assertEquals(519, shadowOf(service).lastForegroundNotificationId)
            val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
            // The ongoing notification shown while the card records.
            val ongoing = notifications.getNotification(519)
            assertEquals(listOf("card_recording_runtime", "录音卡正在录音", true, listOf("停止录音")),
                listOf(ongoing.channelId, ongoing.extras.getString(Notification.EXTRA_TEXT),
                    ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0, ongoing.actions.map { it.title.toString() }))
            // getLatestWakeLock is null, meaning no lock has been created in this test.
            assertEquals(null, ShadowPowerManager.getLatestWakeLock())
            // The same button pauses the card while it records.
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "已暂停", 10))
            assertEquals(RecordingState.PAUSED, runtime.recordingStateFlow.value.state)
            // Pressed again, the button resumes the card while it is paused.
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "录音中", 10))
            // Recording again, with the paused flag cleared.
            assertEquals(listOf(RecordingState.RECORDING, false),
                listOf(runtime.recordingStateFlow.value.state, runtime.pausedStateFlow.value))
            val viewModel = (activity as MainActivity).bottomSheet!!
            // The view model records from the card, not from the phone.
            assertEquals(CardSource.CARD, viewModel.sourceType)

            // 停止并保存 stops the card through the controller (RecordControlTask's stop at the confirmed revision):
            // the card ends its recording and keeps it, the statechart knows the recorder idle with no command outstanding, and with
            // no claim left the service stops (STOP) and takes its notification with it.
            ComposeHost.click(activity, "停止并保存")
            // The UI reports the save within 30 s; the loop below then waits for the card and the
            // service.
            assertTrue(AppStart.waitFor(activity, "录音已保存在录音卡", 30))
            // Up to 200 rounds of runtime idling, 100 ms of looper time and 20 ms of real sleep,
            // until the service has stopped and the card's record state is 0.
            var waited = 0
            while ((StartedServices.get(RecordingCardRuntimeService::class.java) != null || card.recordState() != 0) &&
                waited++ < 200) {
                AppStart.idle()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            // Record state 0, with one file kept on the card.
            assertEquals(listOf(0, 1), listOf(card.recordState(), card.fileNames().size))
            // The controller's statechart snapshot must agree with the flows.
            val control = runtime.processor.cardController
            // An idle recorder and idle knowledge, with no outstanding command and no pending stop
            // completion.
            assertEquals(listOf(RecordingState.IDLE, RecordingState.IDLE, KnowledgeState.IDLE, CommandType.NONE, null),
                listOf(runtime.recordingStateFlow.value.state, control.engine.snapshot.status, control.engine.snapshot.knowledge,
                    control.engine.snapshot.command, control.pendingStopCompletion))
            // The service is gone, its notification removed and stopRequested reset.
            assertEquals(listOf(null, null, false),
                listOf(StartedServices.get(RecordingCardRuntimeService::class.java), notifications.getNotification(519),
                    RecordingCardManager.stopRequested))

            // 纪要's 刷新 brings the card's recording into the library as an Ogg Opus file.
            ComposeHost.click(activity, "纪要")
            ComposeHost.click(activity, "刷新")
            // The card's only file; the library lists it with .opus replaced by .ogg, so X.opus
            // appears as X.ogg.
            val made = card.fileNames().single()
            // Up to 60 s for the download and packaging.
            assertTrue(AppStart.waitFor(activity, made.removeSuffix(".opus") + ".ogg", 60))
            val synced = kotlinx.coroutines.runBlocking { unnamed.AudioExporter(activity).getRecordings() }.single()
            assertEquals(made, synced.originCardFileName)
            // The local file starts with the Ogg capture pattern.
            assertEquals("OggS", java.io.File(java.net.URI(synced.localUri)).readBytes().copyOf(4).decodeToString())
        } finally {
            AppStart.close()
            card.switchOff()
        }
    }

    /**
     * 停止录音 on notification 519 (REQUEST_STOP) stops the card's recording from outside the screen: the card ends
     * and keeps its recording, and the home page follows the card back to idle.
     */
    @Test
    fun theNotificationsStopLeavesTheScreenIdle() {
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn()
        try {
            val activity = startAndConnectTheCard()
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "录音中", 10))
            val runtime = RecordingCardManager.runtime!!
            assertEquals(RecordingState.RECORDING, runtime.recordingStateFlow.value.state)
            val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(519)
            // Fires the stop action's PendingIntent, as a tap on the notification would.
            notification.actions.single { it.title == "停止录音" }.actionIntent.send()
            // The home page's idle prompt appears once the screen follows the card.
            assertTrue(AppStart.waitFor(activity, "点击下方按钮开始录音", 10))
            var waited = 0
            // Waits up to 200 rounds of 20 ms for the card itself to stop; the main looper's clock
            // is not advanced here.
            while (card.recordState() != 0 && waited++ < 200) {
                AppStart.idle()
                Thread.sleep(20)
            }
            val viewModel = (activity as MainActivity).bottomSheet!!
            // The card stopped and kept one file, and both the runtime and the view model are
            // idle.
            assertEquals(listOf(0, 1, RecordingState.IDLE, RecordingState.IDLE),
                listOf(card.recordState(), card.fileNames().size, runtime.recordingStateFlow.value.state,
                    viewModel.getRecordingState()))
        } finally {
            AppStart.close()
            card.switchOff()
        }
    }

    /** Starts the app, adds the card on 我的 (found, chosen, connected and bound) and goes back to 首页. */
    private fun startAndConnectTheCard(): android.app.Activity {
        // Grants the Bluetooth permissions before launch.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "我的")
        ComposeHost.click(activity, "添加录音卡")
        // The scan must list the card before it can be chosen.
        assertTrue(AppStart.waitFor(activity, "PNote-530001 00:00:5E:00:53:01", 10))
        ComposeHost.click(activity, "PNote-530001 00:00:5E:00:53:01")
        assertTrue(AppStart.waitFor(activity, "已连接并绑定", 15))
        // Back to 首页, where the record button is.
        ComposeHost.click(activity, "首页")
        return activity
    }
}
