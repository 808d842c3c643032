/*
 * Puts five older zips with rising modification times into cache/exports, then starts the export
 * from the 我的 tab. It waits up to 30 s for the share to start and checks that a chooser wraps an
 * ACTION_SEND of application/zip whose stream URI names the new file. It then checks that the
 * folder keeps five zips, that the oldest is gone, and what entries and summary fields the new
 * archive holds.
 */
package cn.braledex.minutes

import android.content.Intent
import android.net.Uri
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHost

/** Job 19: 我的 → 导出诊断日志 writes the diagnostics zip in cache/exports, keeps five, and shares it. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsExportTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun exportWritesTheZipKeepsFiveAndSharesIt() {
        val exports = File(RuntimeEnvironment.getApplication().cacheDir, "exports").apply { mkdirs() }
        // Five earlier exports, the oldest first: after the new one only the four newest of them stay.
        val earlier = (1..5).map { n ->
            File(exports, "recording-card-diagnostics-$n.zip").apply { writeText("old"); setLastModified(1_000_000L * n) }
        }
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "我的")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "导出诊断日志"))

        // Checks every 50 ms, idling the app each time; the next-started-activity check consumes
        // the intent it returns.
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            AppStart.idle()
            started = shadowOf(activity).nextStartedActivity
        }
        assertNotNull(started)
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
        // The typed getParcelableExtra overload needs a newer API level, so the deprecated form is
        // used.
        @Suppress("DEPRECATION")
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/zip", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!

        val zips = exports.listFiles()!!.filter { it.name.endsWith(".zip") }
        // Five zips: the four newest older ones plus the new export.
        assertEquals(5, zips.size)
        assertFalse(earlier[0].exists())
        // single() also shows that exactly one new zip was written.
        val written = zips.single { it !in earlier }
        assertTrue(uri.toString().endsWith(written.name))
        ZipFile(written).use { zip ->
            assertEquals(
                setOf("summary.json", "recordings.jsonl", "events.jsonl", "task-summaries.jsonl"),
                zip.entries().toList().map { it.name }.toSet(),
            )
            val summary = zip.getInputStream(zip.getEntry("summary.json")).reader().readText()
            // Matches the compact JSON form, with no space after the colon.
            assertTrue(summary.contains("\"schemaVersion\":2"))
            // The card's entries (StorageHealthReporter.buildCardDiagnostics) are in the summary.
            assertTrue(summary.contains("\"cardInventorySnapshotSource\":\"GATEWAY_CACHED_COMPLETE_INVENTORY\""))
        }
    }
}
