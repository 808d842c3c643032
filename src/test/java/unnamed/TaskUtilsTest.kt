package unnamed

import android.app.Application
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException as Timeout
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** TaskUtils: a cloud copy merged into the list; a failure's text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskUtilsTest {
    private val library = AudioExporter(RuntimeEnvironment.getApplication())

    private fun record(vararg fields: kotlin.Pair<String, Any?>): RecordingFile {
        val json = JSONObject(mapOf("id" to "cmr_1", "displayName" to "a", "mimeType" to "audio/ogg",
            "createdAt" to "2026-01-11T07:00:00Z", "source" to "CARD", "transferState" to "LOCAL") + fields)
        return AudioExporter.readRecording(library, File.createTempFile("record", ".json").apply { writeText(json.toString()) })
    }

    @Test
    fun aFetchedCloudCopyMergesOntoTheListedRecord() {
        val local = record("localUri" to "file:///a", "bytes" to 4000, "transferState" to "UPLOADING",
            "speakerLabels" to JSONObject(mapOf("1" to "A")), "speakerLabelsRevision" to 3)
        val cloud = record("transferState" to "TRANSCRIBING", "transcript" to "hi", "durationSeconds" to 90,
            "speakerLabels" to JSONObject(mapOf("1" to "B")), "speakerLabelsRevision" to 2)
        val other = record("id" to "cmr_2")
        // CacheCommandRunner: mergeTask(listed, fetched), then replaceTaskGroup puts it first.
        val merged = TaskUtils.mergeTask(local, cloud)
        assertEquals(listOf("file:///a", 4000L, 90L, TranscodeStatus.TRANSCRIBING, "hi", mapOf(1 to "A")),
            merged.run { listOf(localUri, bytes, durationSeconds, transferState, transcript, speakerLabels) })
        assertEquals(listOf(merged, other), TaskUtils.replaceTaskGroup(listOf(other, local, local), merged))

        // Equal label revisions keep the cloud's; a finished local copy keeps its state.
        val done = TaskUtils.mergeTask(record("localUri" to "file:///a", "transferState" to "COMPLETED", "speakerLabelsRevision" to 2), cloud)
        assertEquals(listOf(mapOf(1 to "B"), TranscodeStatus.COMPLETED), listOf(done.speakerLabels, done.transferState))
        // Another recording's copy stays as it came.
        assertSame(cloud, TaskUtils.mergeTask(record("id" to "cmr_9", "speakerLabelsRevision" to 9), cloud))
    }

    @Test
    fun cloudFailuresAreShownWithTheirOwnTexts() {
        fun shown(e: IOException, streaming: Boolean = false) = TaskUtils.toUserMessage(NetworkErrors.toApiException(e, streaming))
        fun bind(code: ErrorCodes) = AccountBindException(403, ErrorInfo(code, "s", false, null, emptyMap()))
        assertEquals("连接 MakiAgent 超时，请切换网络后重试", shown(Timeout()))
        assertEquals("回答连接长时间无数据，已保留本轮进度，请重试恢复", shown(Timeout(), true))
        assertEquals("请先在 MakiAgent 完成账号绑定", shown(bind(ErrorCodes.ACCOUNT_BINDING_REQUIRED)))
        assertEquals("s", shown(bind(ErrorCodes.INTERNAL_ERROR)))
        assertEquals("操作未能完成，请稍后重试；若持续出现，请重新进入本页后再试", TaskUtils.toUserMessage(IllegalStateException()))
    }
}
