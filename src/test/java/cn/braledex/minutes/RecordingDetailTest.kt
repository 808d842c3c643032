/*
 * Exercises one recording's detail page from end to end. LibraryRecordings seeds a record and its
 * audio, ComposeHost clicks drive the launched app, and results are read back from the library
 * record, the activity's started intents, the clipboard and the cache directory. The two cloud
 * tests share cloudRecording, which starts a CloudServer, binds the app's token, saves the binding
 * state and uploads audio. It returns the CloudSigning and the new recording's id, and close()
 * stops the server kept in cloud. The speaker test compares the app's failed save with signed
 * PATCHes sent directly.
 */
package cn.braledex.minutes

import android.content.ClipboardManager
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import java.security.DigestOutputStream
import java.security.MessageDigest
import java.time.Clock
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
import org.json.JSONArray
import org.json.JSONObject
import standin.cloud.CloudServer
import unnamed.AgentApiClient
import unnamed.AgentApiClient.Companion.toApiException
import unnamed.BindingStateStore
import unnamed.ComposeHost
import unnamed.Consumer2
import unnamed.AudioExporter
import unnamed.ErrorCodes
import unnamed.HttpRequest
import unnamed.OggOpusPackager
import unnamed.OggStreamSpec
import unnamed.OggValidationOptions
import unnamed.PhoneIconCache
import unnamed.ProcessState
import unnamed.ProgressClock
import unnamed.TaskHolder
import unnamed.ReportResult
import unnamed.ReportSection
import unnamed.ResultStatus
import unnamed.ShareOptions

/**
 * Job 9: a recording opened from 纪要 plays and seeks, is renamed and made a favourite (its library record keeps
 * them, waiting to sync), shares its audio through the FileProvider's chooser, copies its transcript and minutes and
 * exports its transcript; its speakers' names are saved on the cloud (behind the integrity check) and its cloud
 * audio is restored to the phone.
 */
@RunWith(RobolectricTestRunner::class)
class RecordingDetailTest {

    /**
     * Set by cloudRecording so close() can stop its server.
     */
    private var cloud: CloudServer? = null

    @After
    fun close() {
        AppStart.close()
        cloud?.stop()
    }

    /** The server started, the app's token bound there and in the app; a recording of [audio] uploaded: its id. */
    private fun cloudRecording(audio: ByteArray): Pair<CloudSigning, String> {
        val server = CloudServer.start().also { cloud = it }
        val token = unnamed.SecureTokenStore(RuntimeEnvironment.getApplication()).getOrCreateToken()
        server.accounts.bind(token, "张三")
        // The app starts bound to the same account the server knows, with the token's last four
        // characters.
        BindingStateStore(RuntimeEnvironment.getApplication()).saveState(TaskHolder(ProcessState.ACTIVE, "张三", token.takeLast(4)))
        val signing = CloudSigning(RuntimeEnvironment.getApplication(), token)
        // Signs, sends and unwraps the data object; the JSON content type goes only with a body.
        fun data(method: String, path: String, body: JSONObject? = null, key: String? = null) = AgentApiClient.unwrapData(
            signing.send(signing.request(method, CloudSigning.API + path, body?.toString()?.toByteArray(),
                body?.let { "application/json; charset=utf-8" }, key)))
        val uploadId = data("POST", "/uploads", JSONObject().put("fileName", "周会.ogg").put("mediaType", "audio/ogg")
            .put("fileSizeBytes", audio.size).put("checksumSha256", CloudSigning.sha256(audio)).put("durationMs", 30_000)
            .put("source", "PHONE"), "init").getString("uploadId")
        // The range is built from the audio's size, so any length goes up as a single chunk: 3000
        // bytes become bytes 0-2999/3000.
        signing.send(signing.request("PATCH", "${CloudSigning.API}/uploads/$uploadId", audio, "application/octet-stream", "c",
            mapOf("Content-Range" to "bytes 0-${audio.size - 1}/${audio.size}", "X-Chunk-SHA256" to CloudSigning.sha256(audio))))
        // The signing is returned too, so a test can send its own signed requests for the account.
        return signing to data("POST", "/uploads/$uploadId/complete", key = "done").getString("recordingId")
    }

    @Test
    fun detailPlaysSeeksRenamesFavouritesAndShares() {
        // A record with a 4096-byte audio file and a transcript; the file's contents are replaced
        // below.
        val audio = LibraryRecordings.save("local-weekly", "周会", 4096, "transcript" to "先过一遍上周的进度。")
        // Its audio: 60 s of the card's 20 ms packets packaged as Ogg Opus as the card's sync packages them, which the
        // player (standin.media.MediaPlayerStandIn) prepares with the length its pages give.
        val packets = java.io.File.createTempFile("card", ".opus").apply { writeBytes(ByteArray(3000 * 40) { if (it % 40 == 0) 8 else 0 }) }
        // The packaged Ogg stream is written over the saved audio file.
        packets.inputStream().use { input ->
            DigestOutputStream(audio.outputStream(), MessageDigest.getInstance("SHA-256")).use {
                OggOpusPackager(OggStreamSpec(OggValidationOptions.CARD_PROFILE, setOf(3)), 1, Clock.systemUTC(),
                    ProgressClock.instance, HttpRequest(2)).encode(input, packets.length(), it,
                        object : Consumer2 { override fun accept(value: Any?): Any? = null })
            }
        }
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "纪要")
        assertTrue(AppStart.waitFor(activity, "周会"))
        ComposeHost.click(activity, "周会")
        // The page is ready once the position and the 60 s length show.
        assertTrue(AppStart.waitFor(activity, "00:00 / 01:00"))

        assertTrue(ComposeHost.click(activity, "播放"))
        AppStart.idle()
        assertTrue("暂停" in ComposeHost.texts(activity))
        // Two 15 s skips from 00:00 reach 00:30.
        ComposeHost.click(activity, "前进15秒")
        ComposeHost.click(activity, "前进15秒")
        assertTrue(AppStart.waitFor(activity, "00:30 / 01:00"))
        // A second of playing after the seeks (the shadow's seek has completed), then pause and back 15 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ComposeHost.click(activity, "暂停"))
        AppStart.idle()
        assertTrue("播放" in ComposeHost.texts(activity))
        // About a second of play past 00:30 puts it near 31 s, so going back 15 s shows 00:16.
        ComposeHost.click(activity, "后退15秒")
        assertTrue(AppStart.waitFor(activity, "00:16 / 01:00"))

        ComposeHost.click(activity, "重命名")
        AppStart.idle()
        // Leading, trailing and repeated spaces and the newline collapse into single spaces,
        // giving 产品 周会 复盘.
        ComposeHost.input(activity, null, "  产品  周会\n复盘 ")
        ComposeHost.click(activity, "保存")
        assertTrue(AppStart.waitFor(activity, "产品 周会 复盘"))
        ComposeHost.click(activity, "收藏")
        // The button turning into 取消收藏 shows the recording is now a favourite.
        assertTrue(AppStart.waitFor(activity, "取消收藏"))
        val record = AudioExporter.readRecording(LibraryRecordings.library, LibraryRecordings.record("local-weekly"))
        assertEquals("产品 周会 复盘", record.displayName)
        // Both changes are kept locally and flagged as waiting to sync.
        assertTrue(record.isFavorite && record.pendingTitleSync && record.pendingFavoriteSync)

        ComposeHost.click(activity, "分享音频")
        AppStart.idle()
        // The share is a chooser wrapping an ACTION_SEND whose stream URI ends in the audio file's
        // name.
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
        // The export is named after the renamed title plus -转写.txt, in the cache's exports
        // directory.
        val exported = java.io.File(activity.cacheDir, "exports/产品 周会 复盘-转写.txt")
        // Up to 50 tries 100 ms apart, since the file is written in the background.
        for (i in 1..50) if (!exported.isFile) { Thread.sleep(100); AppStart.idle() }
        assertTrue(ComposeHost.texts(activity).toString(), exported.readText().contains("先过一遍上周的进度。"))
        // The file exists before the export's coroutine is back on the main thread to offer it: wait for the chooser.
        var exportChooser = shadowOf(activity).nextStartedActivity
        // Same polling for the chooser, which comes after the file.
        for (i in 1..50) if (exportChooser == null) { Thread.sleep(100); AppStart.idle(); exportChooser = shadowOf(activity).nextStartedActivity }
        assertEquals("导出转写", exportChooser.getStringExtra(Intent.EXTRA_TITLE))

        // The recording's analysis result read: its minutes to the clipboard as TextFormats writes them.
        val minutes = ShareOptions("周会纪要", "进度正常", listOf(ReportSection("待办", "", listOf("发版"))), null, "2026-01-11T08:00:00Z")
        (activity as MainActivity).bottomSheet.setAgents(listOf(ReportResult("t1", "local-weekly", "a1", null, "1",
            ResultStatus.SUCCEEDED, minutes, null, null, "2026-01-11T08:00:00Z", "2026-01-11T08:00:00Z", "周会", false,
            1, 3, null, null, false, false, false, null, null)))
        assertTrue(AppStart.waitFor(activity, "复制纪要"))
        ComposeHost.click(activity, "复制纪要")
        assertEquals("周会纪要\n\n进度正常\n\n待办\n• 发版", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The first commit's detail body (RecordingDetailsContent): its header 更多, and 删除 puts the recording up
        // for the delete confirmation.
        assertTrue("更多" in ComposeHost.texts(activity))
        // 删除 here opens the same confirmation as manage mode's delete.
        ComposeHost.click(activity, "删除")
        assertTrue(AppStart.waitFor(activity, "确认永久删除？"))
    }

    @Test
    fun speakerNamesStopAtTheIntegrityCheckAndBehindItAreSavedOnTheServer() {
        // The uploaded recording's id is also the library record's id, so the app and the server
        // refer to the same recording.
        val (signing, id) = cloudRecording(ByteArray(64) { it.toByte() })
        // One segment from 0 to 900 ms by speaker 0, which the page shows as 发言人 1.
        val segments = JSONArray().put(JSONObject().put("beginMs", 0).put("endMs", 900).put("text", "开始吧").put("speakerId", 0))
        // Revision 1 matches the server's starting revision, as the direct PATCH with 1 succeeds
        // below.
        LibraryRecordings.save(id, "周会", 64, "transferState" to "COMPLETED", "transcript" to "开始吧", "segments" to segments,
            "speakerLabelsRevision" to 1)
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        ComposeHost.click(activity, "纪要")
        assertTrue(AppStart.waitFor(activity, "周会"))
        ComposeHost.click(activity, "周会")
        assertTrue(AppStart.waitFor(activity, "发言人 1"))
        assertTrue(ComposeHost.click(activity, "编辑发言人"))
        AppStart.idle()
        // The field is found by its label; the page's texts are printed if it is missing.
        assertTrue(ComposeHost.texts(activity).toString(), ComposeHost.input(activity, "发言人 1 名称", "张三"))
        ComposeHost.click(activity, "保存")
        // SpeakerLabelSaver's PATCH stops at the check: its failure shown, nothing sent, the save no longer running.
        assertTrue(AppStart.waitFor(activity, "操作未能完成，请稍后重试；若持续出现，请重新进入本页后再试", 10))
        val viewModel = (activity as MainActivity).bottomSheet
        // uploadPending false shows the save has finished, not that it is still running.
        assertEquals(false, viewModel.uploadPending.value)
        // Counted after the failed save; only the two direct PATCHes may add to it.
        val requests = cloud!!.requestCount()

        // Behind the check: the signed PATCH of the names, against the speaker labels' revision.
        fun save(name: String, revision: Long) = signing.send(signing.request("PATCH", "${CloudSigning.API}/recordings/$id",
            JSONObject().put("speakerLabels", JSONObject().put("0", name)).put("expectedRevision", revision).toString().toByteArray(),
            "application/json; charset=utf-8"))
        // Revision 1 is accepted, and the server raises the labels' revision to 2.
        val saved = AgentApiClient.parseRecording(AgentApiClient.unwrapData(save("张三", 1L)))
        assertEquals(mapOf(0 to "张三") to 2L, saved.speakerLabels to saved.speakerLabelsRevision)
        // A second PATCH still naming revision 1 is refused with SPEAKER_LABELS_REVISION_CONFLICT,
        // and the first name stays.
        assertEquals(ErrorCodes.SPEAKER_LABELS_REVISION_CONFLICT,
            (save("李四", 1L).toApiException() as unnamed.AccountBindException).response.code)
        assertEquals(mapOf("0" to "张三"), cloud!!.recordings.get("张三", id).speakerLabels)
        // Exactly the two direct PATCHes reached the server.
        assertEquals(requests + 2, cloud!!.requestCount())
    }

    @Test
    fun cloudAudioIsRestoredUnderTheAppsRecordings() {
        // A 3000-byte pattern, so a restored file that differs in any byte fails contentEquals.
        val audio = ByteArray(3000) { (it * 3).toByte() }
        val (_, id) = cloudRecording(audio)
        // The server's media URL for the recording becomes the record's remoteAudioUrl.
        val url = cloud!!.media.url(cloud!!.recordings.get("张三", id))
        // The cloud copy in the library, its audio not on the phone.
        val record = LibraryRecordings.record(id)
        // The record's map names no local file, so the page offers 恢复音频到本机.
        AudioExporter.writeRecording(LibraryRecordings.library, record, PhoneIconCache.serialize(LibraryRecordings.read(mapOf(
            "id" to id, "displayName" to "周会", "transferState" to "COMPLETED", "bytes" to audio.size, "remoteAudioUrl" to url))))
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "纪要")
        assertTrue(AppStart.waitFor(activity, "周会"))
        ComposeHost.click(activity, "周会")
        assertTrue(AppStart.waitFor(activity, "恢复音频到本机"))
        ComposeHost.click(activity, "恢复音频到本机")
        assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, "录音已恢复到本机", 10))
        // The restore writes restored-<id>.ogg into the library's recordings directory.
        val restored = java.io.File(LibraryRecordings.library.recordingsDir, "restored-$id.ogg")
        assertTrue(audio.contentEquals(restored.readBytes()))
        // The record now points at the restored file, and the restore button is gone.
        assertEquals(restored.toURI().toString(), AudioExporter.readRecording(LibraryRecordings.library, record).localUri)
        assertTrue("恢复音频到本机" !in ComposeHost.texts(activity))
    }
}
