package cn.braledex.minutes

import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComposeHost

/**
 * Job 10: 我的 → 本机音频 offers only the audio that is uploaded and transcribed; 取消 keeps it, and from the start
 * (no cloud account bound) the clear asks for the binding first and keeps the audio.
 */
@RunWith(RobolectricTestRunner::class)
class LocalAudioClearTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun onlyTranscribedAudioIsOfferedAndNothingIsClearedWithoutTheCloud() {
        val done = LibraryRecordings.save("cmr_done", "已转写", 4096, "transferState" to "COMPLETED", "transcript" to "大家好")
        val local = LibraryRecordings.save("local-new", "未上传")
        val activity = AppStart.launch().get()

        ComposeHost.click(activity, "我的")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "本机音频"))
        assertTrue(AppStart.waitFor(activity, "清除全部可安全移除的音频（1 条）"))
        assertTrue(ComposeHost.click(activity, "清除全部可安全移除的音频（1 条）"))
        assertTrue(AppStart.waitFor(activity, "将清除已上传到云端"))
        ComposeHost.click(activity, "取消")
        AppStart.idle()
        assertTrue(done.isFile && local.isFile)

        ComposeHost.click(activity, "清除全部可安全移除的音频（1 条）")
        AppStart.idle()
        ComposeHost.click(activity, "清除本机音频")
        AppStart.idle()
        assertTrue(done.isFile && local.isFile)
        assertTrue(LibraryRecordings.record("cmr_done").isFile)
    }
}
