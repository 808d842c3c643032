package cn.braledex.minutes

import android.content.ClipboardManager
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.ComposeHost
import unnamed.AudioExporter
import unnamed.ReportResult
import unnamed.ReportSection
import unnamed.ResultStatus
import unnamed.ShareOptions

/**
 * Job 9: a recording opened from 纪要 plays and seeks, is renamed and made a favourite (its library record keeps
 * them, waiting to sync), shares its audio through the FileProvider's chooser, copies its transcript and minutes and
 * exports its transcript.
 */
@RunWith(RobolectricTestRunner::class)
class RecordingDetailTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun detailPlaysSeeksRenamesFavouritesAndShares() {
        val audio = LibraryRecordings.save("local-weekly", "周会", 4096, "transcript" to "先过一遍上周的进度。")
        // The device's media codec (Robolectric's shadow) knows the file as 60 s of audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(audio.toURI().toString())),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "纪要")
        assertTrue(AppStart.waitFor(activity, "周会"))
        ComposeHost.click(activity, "周会")
        assertTrue(AppStart.waitFor(activity, "00:00 / 01:00"))

        assertTrue(ComposeHost.click(activity, "播放"))
        AppStart.idle()
        assertTrue("暂停" in ComposeHost.texts(activity))
        ComposeHost.click(activity, "前进15秒")
        ComposeHost.click(activity, "前进15秒")
        assertTrue(AppStart.waitFor(activity, "00:30 / 01:00"))
        // A second of playing after the seeks (the shadow's seek has completed), then pause and back 15 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ComposeHost.click(activity, "暂停"))
        AppStart.idle()
        assertTrue("播放" in ComposeHost.texts(activity))
        ComposeHost.click(activity, "后退15秒")
        assertTrue(AppStart.waitFor(activity, "00:16 / 01:00"))

        ComposeHost.click(activity, "重命名")
        AppStart.idle()
        ComposeHost.input(activity, null, "  产品  周会\n复盘 ")
        ComposeHost.click(activity, "保存")
        assertTrue(AppStart.waitFor(activity, "产品 周会 复盘"))
        ComposeHost.click(activity, "收藏")
        assertTrue(AppStart.waitFor(activity, "取消收藏"))
        val record = AudioExporter.readRecording(LibraryRecordings.library, LibraryRecordings.record("local-weekly"))
        assertEquals("产品 周会 复盘", record.displayName)
        assertTrue(record.isFavorite && record.pendingTitleSync && record.pendingFavoriteSync)

        ComposeHost.click(activity, "分享音频")
        AppStart.idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertNotNull(chooser)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享音频", chooser.getStringExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/ogg", send.type)
        @Suppress("DEPRECATION")
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.toString().endsWith(audio.name))

        // The transcript to the clipboard, and exported as a document (SuspendBlock kind 4) offered to share.
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        ComposeHost.click(activity, "复制转写")
        assertEquals("先过一遍上周的进度。", clipboard.primaryClip!!.getItemAt(0).text.toString())
        ComposeHost.click(activity, "导出转写")
        AppStart.idle()
        val exported = java.io.File(activity.cacheDir, "exports/产品 周会 复盘-转写.txt")
        for (i in 1..50) if (!exported.isFile) { Thread.sleep(100); AppStart.idle() }
        assertTrue(ComposeHost.texts(activity).toString(), exported.readText().contains("先过一遍上周的进度。"))
        assertEquals("导出转写", shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TITLE))

        // The recording's analysis result read: its minutes to the clipboard as TextFormats writes them.
        val minutes = ShareOptions("周会纪要", "进度正常", listOf(ReportSection("待办", "", listOf("发版"))), null, "2026-01-11T08:00:00Z")
        (activity as MainActivity).bottomSheet.setAgents(listOf(ReportResult("t1", "local-weekly", "a1", null, "1",
            ResultStatus.SUCCEEDED, minutes, null, null, "2026-01-11T08:00:00Z", "2026-01-11T08:00:00Z", "周会", false,
            1, 3, null, null, false, false, false, null, null)))
        assertTrue(AppStart.waitFor(activity, "复制纪要"))
        ComposeHost.click(activity, "复制纪要")
        assertEquals("周会纪要\n\n进度正常\n\n待办\n• 发版", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
