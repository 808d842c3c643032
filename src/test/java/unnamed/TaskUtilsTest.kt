package unnamed

import android.app.Application
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** TaskUtils' rules: a cloud copy merged into the recording list, and a failure's text for the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskUtilsTest {

    private val library = AudioExporter(RuntimeEnvironment.getApplication())

    /** A record as the library stores it (the fields these cases set; the rest take their empty values). */
    private fun record(vararg fields: kotlin.Pair<String, Any?>): RecordingFile {
        val json = JSONObject(mapOf("id" to "cmr_1", "displayName" to "周会", "mimeType" to "audio/ogg",
            "createdAt" to "2026-01-11T07:21:46Z", "source" to "CARD", "transferState" to "LOCAL") + fields)
        val file = File.createTempFile("record", ".json").apply { writeText(json.toString()); deleteOnExit() }
        return AudioExporter.readRecording(library, file)
    }

    @Test
    fun aFetchedCloudCopyMergesOntoTheLocalRecordAndTakesItsPlaceAtTheTop() {
        val local = record("localUri" to "file:///data/rec/cmr_1.ogg", "bytes" to 4000, "durationSeconds" to 0,
            "transferState" to "UPLOADING", "speakerLabels" to JSONObject(mapOf("1" to "张三")), "speakerLabelsRevision" to 3)
        val cloud = record("transferState" to "TRANSCRIBING", "transcript" to "大家好", "durationSeconds" to 90,
            "speakerLabelsRevision" to 2)
        val other = record("id" to "cmr_2")

        // CacheCommandRunner's refresh: merged = mergeTask(listed, fetched), then replaceTaskGroup.
        val merged = TaskUtils.mergeTask(local, cloud)
        assertEquals("file:///data/rec/cmr_1.ogg", merged.localUri)
        assertEquals(4000L, merged.bytes)
        assertEquals(90L, merged.durationSeconds)
        assertEquals(TranscodeStatus.TRANSCRIBING, merged.transferState)
        assertEquals("大家好", merged.transcript)
        assertEquals(3L, merged.speakerLabelsRevision)
        assertEquals(mapOf(1 to "张三"), merged.speakerLabels)

        val list = TaskUtils.replaceTaskGroup(listOf(other, local, local), merged)
        assertEquals(2, list.size)
        assertSame(merged, list[0])
        assertSame(other, list[1])
    }

    @Test
    fun theMergeKeepsTheCloudCopyWhereTheLocalOneHasNothingNewer() {
        val cloud = record("transferState" to "TRANSCRIBING", "speakerLabels" to JSONObject(mapOf("1" to "李四")),
            "speakerLabelsRevision" to 5, "durationSeconds" to 90)
        // Another recording, and a copy whose audio is not a local file: the cloud copy as it came.
        assertSame(cloud, TaskUtils.mergeTask(record("id" to "cmr_9", "speakerLabelsRevision" to 9), cloud))
        assertSame(cloud, TaskUtils.mergeTask(record("localUri" to "content://media/1"), cloud))
        // Equal label revisions keep the cloud's labels; a finished local copy keeps its state.
        val merged = TaskUtils.mergeTask(record("localUri" to "file:///a.ogg", "transferState" to "COMPLETED",
            "speakerLabels" to JSONObject(mapOf("1" to "旧")), "speakerLabelsRevision" to 5, "durationSeconds" to 30), cloud)
        assertEquals(mapOf(1 to "李四"), merged.speakerLabels)
        assertEquals(TranscodeStatus.COMPLETED, merged.transferState)
        assertEquals(30L, merged.durationSeconds)
    }

    @Test
    fun cloudFailuresAreShownWithTheirOwnTexts() {
        fun shown(error: IOException, streaming: Boolean = false) =
            TaskUtils.toUserMessage(NetworkErrors.toApiException(error, streaming))

        assertEquals("无法解析 MakiAgent 地址，请切换网络或检查 DNS 后重试", shown(UnknownHostException("api")))
        assertEquals("连接 MakiAgent 超时，请切换网络后重试", shown(SocketTimeoutException()))
        assertEquals("回答连接长时间无数据，已保留本轮进度，请重试恢复", shown(SocketTimeoutException(), streaming = true))
        assertEquals("MakiAgent 安全连接失败，请检查系统时间或网络证书", shown(SSLException("handshake")))
        assertEquals("与 MakiAgent 的连接已中断，已保留本轮进度，请重试恢复", shown(IOException("reset")))

        fun bind(code: ErrorCodes) = AccountBindException(403, ErrorInfo(code, "服务端说明", false, null, emptyMap()))
        assertEquals("请先在 MakiAgent 完成账号绑定", shown(bind(ErrorCodes.ACCOUNT_BINDING_REQUIRED)))
        assertEquals("服务端说明", shown(bind(ErrorCodes.INTERNAL_ERROR)))

        assertEquals("回答仍在处理中，请稍后重试恢复", shown(AssistantReplyException(ReplyErrorKind.STILL_RUNNING, null)))
        assertEquals("回答中断", shown(AssistantReplyException(ReplyErrorKind.SERVER, "回答中断")))
        assertEquals("积分不足，无法继续使用参识纪要，请联系管理员。", shown(InsufficientPointsException(0)))
        assertEquals("操作未能完成，请稍后重试；若持续出现，请重新进入本页后再试", TaskUtils.toUserMessage(IllegalStateException()))
    }
}
