package cn.braledex.minutes

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.card.StandInCard
import unnamed.CardSource
import unnamed.ComposeHost
import unnamed.RecordingCardManager
import unnamed.RecordingState

/** Job 5: with the card connected the record button records on the card, and pauses and resumes it. */
@RunWith(RobolectricTestRunner::class)
class CardRecordingTest {

    @Test
    fun recordButtonRecordsPausesAndResumesOnTheConnectedCard() {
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
        } finally {
            AppStart.close()
            card.switchOff()
        }
    }
}
