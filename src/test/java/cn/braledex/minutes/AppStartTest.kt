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
import unnamed.ComposeHost

/** Job 1: the program's start, its service graph and the crash recovery that runs on it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun launchShowsTheMainScreenAndItsPages() {
        val activity = AppStart.launch().get()
        val texts = ComposeHost.texts(activity)
        listOf("首页", "智能体", "纪要", "我的", "录音").forEach { assertTrue(it, it in texts) }
        assertTrue(ComposeHost.click(activity, "纪要"))
        assertTrue(AppStart.waitFor(activity, "录音资料库"))
    }

    @Test
    fun aCardSessionLeftActiveIsInterruptedAtStartAndItsPartKept() {
        val files = RuntimeEnvironment.getApplication().filesDir
        val session = File(files, ".recording-sessions/crs_left").apply { mkdirs() }
        File(session, "block-0.opus").writeBytes(ByteArray(80))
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
        assertEquals(160L, manifest.getLong("candidateOffset"))
        assertEquals(20, manifest.getInt("trailingBytesLost"))
        val candidate = File(session, manifest.getString("activePartCandidateFileName"))
        assertEquals(100L, candidate.length())
        assertTrue(!File(session, "active.opus.part").exists())
        val events = File(files, "diagnostics/recording-card-events-v2").listFiles()!!.filter { it.isFile }.joinToString { it.readText() }
        assertTrue(events, "PROCESS_RECOVERY_DETECTED" in events && "crs_left" in events)
    }
}
