/*
 * Tests TaskUtils' merge of a fetched cloud copy into the listed record, its user texts for
 * network and binding failures, and that every list the app builds sorts newest first. record()
 * builds a RecordingFile from JSON defaults overridden by the given fields. The last test drives
 * CacheCommandRunner, CoroutineAction and AgentTaskStore directly on the Robolectric application.
 */
package unnamed

import android.app.Application
import java.io.File
import java.io.IOException
import java.time.Instant
import java.net.SocketTimeoutException as Timeout
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** TaskUtils: a cloud copy merged into the list; a failure's text; the lists' orders (SortKeyComparator). */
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
        // The local copy keeps its file and size; the cloud supplies duration, state and
        // transcript. The local speaker labels survive because their revision 3 beats the cloud's
        // 2, and label keys come back as Ints.
        assertEquals(listOf("file:///a", 4000L, 90L, TranscodeStatus.TRANSCRIBING, "hi", mapOf(1 to "A")),
            merged.run { listOf(localUri, bytes, durationSeconds, transferState, transcript, speakerLabels) })
        // Both copies of cmr_1 leave the list and the merged record goes first: [other, local,
        // local] becomes [merged, other].
        assertEquals(listOf(merged, other), TaskUtils.replaceTaskGroup(listOf(other, local, local), merged))

        // Equal label revisions keep the cloud's; a finished local copy keeps its state.
        val done = TaskUtils.mergeTask(record("localUri" to "file:///a", "transferState" to "COMPLETED", "speakerLabelsRevision" to 2), cloud)
        assertEquals(listOf(mapOf(1 to "B"), TranscodeStatus.COMPLETED), listOf(done.speakerLabels, done.transferState))
        // Another recording's copy stays as it came.
        assertSame(cloud, TaskUtils.mergeTask(record("id" to "cmr_9", "speakerLabelsRevision" to 9), cloud))
    }

    @Test
    fun cloudFailuresAreShownWithTheirOwnTexts() {
        // streaming marks a failure on a streamed answer, which gets its own timeout text.
        fun shown(e: IOException, streaming: Boolean = false) = TaskUtils.toUserMessage(NetworkErrors.toApiException(e, streaming))
        fun bind(code: ErrorCodes) = AccountBindException(403, ErrorInfo(code, "s", false, null, emptyMap()))
        // A plain timeout asks the user to switch network; the streaming one says the answer has
        // sent no data for a long time and the round's progress is kept.
        assertEquals("连接 MakiAgent 超时，请切换网络后重试", shown(Timeout()))
        assertEquals("回答连接长时间无数据，已保留本轮进度，请重试恢复", shown(Timeout(), true))
        assertEquals("请先在 MakiAgent 完成账号绑定", shown(bind(ErrorCodes.ACCOUNT_BINDING_REQUIRED)))
        // A code with no text of its own shows the server's message, here "s".
        assertEquals("s", shown(bind(ErrorCodes.INTERNAL_ERROR)))
        // Any other exception gets the generic try-again text.
        assertEquals("操作未能完成，请稍后重试；若持续出现，请重新进入本页后再试", TaskUtils.toUserMessage(IllegalStateException()))
    }

    @Test
    fun everyListSortsNewestFirst() {
        val context = RuntimeEnvironment.getApplication()
        val old = record("id" to "cmr_old", "displayName" to "old.ogg", "createdAt" to "2026-01-11T07:00:00Z")
        val new = record("id" to "cmr_new", "displayName" to "new.ogg", "createdAt" to "2026-01-12T07:00:00Z")
        // Kinds 15 and 13: the library after one record's change, and merged with the cloud's list.
        assertEquals(listOf(new, old), TaskUtils.updateTask(listOf(old, new), old))
        assertEquals(listOf("cmr_new", "cmr_old"), TaskUtils.mergeTaskLists(listOf(old), listOf(new), emptyMap<Any, Any>()).map { (it as RecordingFile).id })
        // Kind 7: the card's files, one per name.
        val processor = RecordingProcessor(context)
        // cmr_dup shares new.ogg's display name, so only one of the two stays in filesFlow.
        CacheCommandRunner(1, processor, RecordingProcessor::class.java, "", "", 0, 0, 3).invoke(listOf(old, new, record("id" to "cmr_dup", "displayName" to "new.ogg")))
        assertEquals(listOf(new, old), processor.filesFlow.value)
        // Kind 10: the inbox.
        val settings = MeetingSettings(context)
        fun message(id: String, at: String) = AppNotification(id, NotificationKind.UPDATE_AVAILABLE, "t", "b", Instant.parse(at), null, null, null, null)
        // Saved oldest first; the read has to reverse them.
        settings.store.saveMessages(listOf(message("m-old", "2026-12-01T08:00:00Z"), message("m-new", "2026-12-02T08:00:00Z")))
        assertEquals(listOf("m-new", "m-old"), (CoroutineAction(0, settings, MeetingSettings::class.java, "", "", 0, 0, 21).invoke() as List<*>).map { (it as AppNotification).id })
        // Kind 5: the agent tasks, stored oldest first here.
        val tasks = AgentTaskStore(context)
        val agent = AgentInfo("a1", "会议纪要", "", "1", "", "", null, null)
        val first = tasks.createTask(old, agent, false)
        // Puts at least 5 ms between the two tasks' creation.
        Thread.sleep(5)
        val second = tasks.createTask(new, agent, false)
        // Stores the loaded tasks reversed, so getTasksSorted can't simply pass the stored order
        // on.
        tasks.saveTasks(ArrayList(tasks.loadTasks().reversed()))
        assertEquals(listOf(second.intentId, first.intentId), tasks.getTasksSorted().map { (it as ShareTarget).intentId })
    }
}
