/*
 * Launches the whole app through AppStart and checks what a user sees and what a start does to
 * data left on disk. The tests cover the bottom pages, back navigation over nested sections, and a
 * card recording session left ACTIVE. That session is written under filesDir before launch and
 * must be rewritten as INTERRUPTED.
 */
package cn.braledex.minutes

import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AgentInfo
import unnamed.AgentTaskStore
import unnamed.ComposeHost
import unnamed.ConversationDetail

/** Job 1: the program's start, its service graph and the crash recovery that runs on it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun launchShowsTheMainScreenAndItsPages() {
        val activity = AppStart.launch().get()
        val texts = ComposeHost.texts(activity)
        // Each bottom label is given as its own assertion message, so a failure names the missing
        // page.
        listOf("首页", "智能体", "纪要", "我的", "录音").forEach { assertTrue(it, it in texts) }
        assertTrue(ComposeHost.click(activity, "纪要"))
        assertTrue(AppStart.waitFor(activity, "录音资料库"))
    }

    @Test
    fun backClosesTheTopmostSectionAndShowsThePageBeneath() {
        // The recording is saved before launch so the library page lists 周会 when it first loads.
        LibraryRecordings.save("local-weekly", "周会")
        val activity = AppStart.launch().get()
        // The consent prompts are clicked without asserting, so the test goes on whether or not
        // they appear.
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        // Waits for the section, presses back, and then requires that the section is gone and the
        // page beneath it is shown.
        fun back(section: String, page: String) {
            assertTrue(section, AppStart.waitFor(activity, section, 5))
            activity.onBackPressed()
            AppStart.idle()
            val texts = ComposeHost.texts(activity)
            assertTrue(texts.toString(), section !in texts && page in texts)
        }
        ComposeHost.click(activity, "纪要")
        assertTrue(AppStart.waitFor(activity, "周会"))
        ComposeHost.click(activity, "周会")
        back("分享音频", "录音资料库")
        ComposeHost.click(activity, "我的")
        ComposeHost.click(activity, "本机音频")
        back("本机音频管理", "个人设置")
        ComposeHost.click(activity, "身份与声纹识别")
        back("本人声音录入", "个人设置")
        // The agent task (a message's target) and the chat about it, opened as their callers open them.
        val viewModel = (activity as MainActivity).bottomSheet
        val agent = AgentInfo("ua_minutes", "会议纪要", "", "1", "", "minutes", null, "meeting_minutes")
        viewModel.openTarget(AgentTaskStore(activity).createTask(LibraryRecordings.read(mapOf("id" to "local-weekly")), agent, false))
        // The task opened through openTarget shows 分析中; going back from it lands on 个人设置, the page
        // left open above.
        back("分析中", "个人设置")
        // Setting the chat's assistant message is what opens the follow-up view with its 继续追问…
        // field.
        viewModel.chat.assistantMessage = ConversationDetail("c1", "at_1", "local-weekly", agent, emptyList(), "", "", null)
        back("继续追问…", "个人设置")
    }

    @Test
    fun aCardSessionLeftActiveIsInterruptedAtStartAndItsPartKept() {
        val files = RuntimeEnvironment.getApplication().filesDir
        val session = File(files, ".recording-sessions/crs_left").apply { mkdirs() }
        File(session, "block-0.opus").writeBytes(ByteArray(80))
        // One 80-byte block already in the manifest; the part file beside it holds 100 more bytes
        // not yet in any block.
        val block = JSONObject().put("sequence", 0).put("startSample", 0).put("sampleCount", 1920)
            .put("byteLength", 80).put("sha256", "0".repeat(64)).put("fileName", "block-0.opus")
        File(session, "manifest.json").writeText(JSONObject().put("sessionId", "crs_left").put("state", "ACTIVE")
            .put("startedAt", "2026-12-01T08:00:00Z").put("updatedAt", "2026-12-01T08:10:00Z")
            .put("sampleRate", 16000).put("frameDurationMillis", 20).put("activeBytes", 100)
            .put("blocks", JSONArray().put(block)).toString())
        File(session, "active.opus.part").writeBytes(ByteArray(100))

        AppStart.launch()

        val manifest = JSONObject(File(session, "manifest.json").readText())
        assertEquals("INTERRUPTED", manifest.getString("state"))
        // Only whole 40-byte packets of the part count: 80 of its 100 bytes, 20 lost.
        assertEquals(80L, manifest.getLong("durableOffset"))
        // 160 matches the block's 80 bytes plus the 80 whole-packet bytes of the part.
        assertEquals(160L, manifest.getLong("candidateOffset"))
        assertEquals(20, manifest.getInt("trailingBytesLost"))
        val candidate = File(session, manifest.getString("activePartCandidateFileName"))
        // The candidate file keeps all 100 bytes of the part, even though only 80 count, while the
        // original part name is gone.
        assertEquals(100L, candidate.length())
        assertTrue(!File(session, "active.opus.part").exists())
        // Every event file in the diagnostics folder is read, so the recovery event is found
        // whichever file it was written to.
        val events = File(files, "diagnostics/recording-card-events-v2").listFiles()!!.filter { it.isFile }.joinToString { it.readText() }
        assertTrue(events, "PROCESS_RECOVERY_DETECTED" in events && "crs_left" in events)
    }
}
