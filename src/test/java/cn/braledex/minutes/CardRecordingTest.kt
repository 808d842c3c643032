package cn.braledex.minutes

import android.Manifest
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.card.StandInCard
import unnamed.CardSource
import unnamed.CommandType
import unnamed.ComposeHost
import unnamed.RecordingCardManager
import unnamed.RecordingState

/** Job 5: with the card connected the record button records on the card, pauses and resumes it, and 停止并保存 stops it. */
@RunWith(RobolectricTestRunner::class)
class CardRecordingTest {

    @Test
    fun recordButtonRecordsPausesResumesAndStopsOnTheConnectedCard() {
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn()
        try {
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            val activity = AppStart.launch().get()
            ComposeHost.click(activity, "我的")
            ComposeHost.click(activity, "添加录音卡")
            assertTrue(AppStart.waitFor(activity, "PNote-530001 00:00:5E:00:53:01", 10))
            ComposeHost.click(activity, "PNote-530001 00:00:5E:00:53:01")
            assertTrue(AppStart.waitFor(activity, "已连接并绑定", 15))
            ComposeHost.click(activity, "首页")
            val runtime = RecordingCardManager.runtime!!

            // The card's own answers (its record state) move the recorder, not the phone's microphone; the start
            // asks the card runtime's foreground service to run (card_runtime.START).
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "录音中", 10))
            assertEquals(RecordingState.RECORDING, runtime.recordingStateFlow.value.state)
            val started = StartedServices.notInBuild // RecordingCardRuntimeService is still pending
            assertTrue(started.any {
                it.action == "cn.braledex.minutes.card_runtime.START" &&
                    it.component?.className == "cn.braledex.minutes.platform.service.RecordingCardRuntimeService"
            })
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "已暂停", 10))
            assertEquals(RecordingState.PAUSED, runtime.recordingStateFlow.value.state)
            ComposeHost.click(activity, "录音")
            assertTrue(AppStart.waitFor(activity, "录音中", 10))
            assertEquals(listOf(RecordingState.RECORDING, false),
                listOf(runtime.recordingStateFlow.value.state, runtime.pausedStateFlow.value))
            val viewModel = (activity as MainActivity).bottomSheet!!
            assertEquals(CardSource.CARD, viewModel.sourceType)

            // 停止并保存 stops the card through the controller (RecordControlTask's stop at the confirmed revision):
            // the card ends its recording and keeps it, and the recorder is idle with no command outstanding.
            ComposeHost.click(activity, "停止并保存")
            assertTrue(AppStart.waitFor(activity, "点击下方按钮开始录音", 10))
            // The screen turns idle as the stop starts; the card's link delivers the commands after.
            var waited = 0
            while ((runtime.recordingStateFlow.value.state != RecordingState.IDLE || card.recordState() != 0) && waited++ < 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                AppStart.idle()
            }
            assertEquals(listOf(0, 1), listOf(card.recordState(), card.fileNames().size))
            val control = runtime.processor.cardController
            assertEquals(listOf(RecordingState.IDLE, RecordingState.IDLE, CommandType.NONE, null),
                listOf(runtime.recordingStateFlow.value.state, control.engine.snapshot.status,
                    control.engine.snapshot.command, control.pendingStopCompletion))
        } finally {
            AppStart.close()
            card.switchOff()
        }
    }
}
