/*
 * Tests for the long image of a meeting-minutes result: drawing the card, showing it in the
 * preview, saving it through Robolectric's MediaStore, and a save that fails. openPreview launches
 * the app, accepts the privacy dialog and makes one result current. It then opens the preview
 * either through 结果长图 or by setting resultImage to a blank bitmap. The save tests register an
 * output stream or a throwing supplier on the uri the resolver will give the next insert. They
 * then inspect the recorded insert, update and delete statements. waitForMessage polls the view
 * model's toast text.
 */
package cn.braledex.minutes

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BulletPresenter
import unnamed.ComposeHost
import unnamed.RecordingViewModel
import unnamed.ReportResult
import unnamed.ReportSection
import unnamed.ResultStatus
import unnamed.ShareOptions

/**
 * Job 12, an agent result as a long image. 结果长图 on the result's detail draws the card (ShareCardContinuation
 * kind 1, on the background dispatcher) into the preview; the failure test hands the preview a plain bitmap. The
 * first commit's code runs: the drawing, the preview (ResultPreviewContent in Alignments.bitmapPreviewDialog), 保存到相册
 * (AvatarContent, BitmapSaveLauncher, RecordingCoroutine.saveImage, BitmapSaveTask) into Robolectric's MediaStore,
 * and the messages of ActionDispatcher2 kind 0 and ActionLambda kind 2.
 */
@RunWith(RobolectricTestRunner::class)
class LongImageTest {
    @After
    fun close() {
        AppStart.close()
    }

    /**
     * One succeeded result whose ShareOptions hold a title, a summary and one section with one
     * bullet. The title 周会纪要 reappears in the saved file's name.
     */
    private val result = ReportResult("at_1", "rec_1", "ua_minutes", "meeting_minutes", "1", ResultStatus.SUCCEEDED,
        ShareOptions("周会纪要", "确定了发布日期",
        listOf(ReportSection("待办", "发布前的准备", listOf("完成回归测试（负责人：王五）"))), null, "2026-01-11T08:00:00Z"), null, null,
        "2026-01-11T08:00:00Z", "2026-01-11T08:00:00Z", "周会", false, 1, 3, "minutes", null, false, false, false,
        null, null)

    /**
     * The app started, the result's detail open and its long image in the preview: drawn by the first commit's card
     * drawing from 结果长图, or (drawn = false) a plain 1080 × 1600 bitmap handed to the preview.
     */
    private fun openPreview(drawn: Boolean = false): Pair<Activity, RecordingViewModel> {
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        val viewModel = (activity as MainActivity).bottomSheet
        // The result is both listed and made current, which opens its detail; 继续追问 shows once that
        // detail is on screen.
        viewModel.setAgents(listOf(result))
        viewModel.updateCurrentAnalysis(result)
        assertTrue(AppStart.waitFor(activity, "继续追问", 5))
        if (drawn) {
            assertTrue(ComposeHost.click(activity, "结果长图"))
        } else {
            // 1080 × 1600 is the drawn card's size for this content, so both ways hand the preview
            // a bitmap of the same shape.
            val card = Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888)
            Canvas(card).drawColor(-723727)
            viewModel.resultImage.value = card
        }
        // If the wait fails, the assertion message lists the texts on screen, showing where the
        // flow stopped.
        assertTrue(ComposeHost.texts(activity).toString(), AppStart.waitFor(activity, "保存到相册", 10))
        assertTrue(ComposeHost.texts(activity).contains("结果长图"))
        return activity to viewModel
    }

    /** The uri Robolectric's resolver gives the next inserted row (no provider: the table's uri and a count). */
    private fun nextImageUri() = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
        .appendPath((shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.size + 1).toString())
        .build()

    private fun waitForMessage(viewModel: RecordingViewModel): String? {
        // Up to 100 rounds of 50 ms, about 5 s. Returns the first non-null toast, or null if none
        // came.
        repeat(100) {
            AppStart.idle()
            viewModel.toastMessage.value?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** A bullet's details line (drawn under it on the card) holds only the labels it names, and is absent without them. */
    @Test
    fun aBulletsDetailsShowOnlyWhatItNames() {
        // The parenthesised 负责人 label becomes the details line; a bullet without one gets null.
        assertEquals("负责人：王五", BulletPresenter.present("完成回归测试（负责人：王五）").formatDetails())
        assertNull(BulletPresenter.present("完成回归测试").formatDetails())
    }

    @Test
    fun savingThePreviewPutsThePngIntoTheGallery() {
        val (activity, viewModel) = openPreview(drawn = true)
        // The drawn card: 1080 wide, its height the content's, at least 1600.
        val drawn = viewModel.resultImage.value!!
        // This short content stays at the minimum height of 1600.
        assertEquals(1080 to 1600, drawn.width to drawn.height)
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val uri = nextImageUri()
        val written = ByteArrayOutputStream()
        // registerOutputStream captures everything the save writes to that uri.
        resolver.registerOutputStream(uri, written)

        assertTrue(ComposeHost.click(activity, "保存到相册"))
        assertEquals("结果长图已保存到相册", waitForMessage(viewModel))

        // The row: a PNG under Pictures/参识纪要, named after the title, pending while written and then released.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        val values = insert.contentValues
        assertEquals("image/png", values.getAsString("mime_type"))
        assertEquals("Pictures/参识纪要", values.getAsString("relative_path"))
        // The display name is the fixed prefix, the result's title and a run of digits, ending in
        // .png.
        assertTrue(values.getAsString("_display_name"), values.getAsString("_display_name").matches(Regex("参识纪要-周会纪要-\\d+\\.png")))
        val update = resolver.updateStatements.single()
        assertEquals(uri, update.uri)
        // The single update sets is_pending to 0 on the inserted row, and no delete follows, so
        // the row is kept.
        assertEquals(0, update.contentValues.getAsInteger("is_pending"))
        assertTrue(resolver.deleteStatements.isEmpty())

        // Its bytes: a PNG of the drawn size (the IHDR chunk's width and height).
        val png = written.toByteArray()
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        // A PNG starts with an 8-byte signature, then the IHDR chunk's 4-byte length and 4-byte
        // type. Width and height are therefore big-endian ints at offsets 16 and 20, and
        // ByteBuffer reads big-endian by default.
        val header = ByteBuffer.wrap(png, 16, 8)
        assertEquals(1080 to 1600, header.int to header.int)
        assertTrue(ComposeHost.texts(activity).contains("已保存"))
    }

    @Test
    fun aFailedSaveRemovesTheRowAndSaysSo() {
        val (activity, viewModel) = openPreview()
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // The gallery can't open the new row for writing and gives no message of its own: the fixed text is shown.
        resolver.registerOutputStreamSupplier(nextImageUri()) { throw IllegalStateException() }

        assertTrue(ComposeHost.click(activity, "保存到相册"))
        assertEquals("长图保存失败", waitForMessage(viewModel))
        // Every inserted row was deleted again, and no update ever released one.
        assertEquals(resolver.insertStatements.size, resolver.deleteStatements.size)
        assertTrue(resolver.updateStatements.isEmpty())
        // The button is free again for another try; 返回 closes the preview.
        AppStart.idle()
        assertTrue(ComposeHost.texts(activity).contains("保存到相册"))
        assertTrue(ComposeHost.click(activity, "返回"))
        // The closed preview leaves the screen with a later frame.
        var shown = true
        // Up to 50 rounds, each idling, moving the main looper's clock 100 ms on and sleeping 20
        // ms, until 保存到相册 is gone.
        for (i in 0 until 50) {
            AppStart.idle()
            shown = ComposeHost.texts(activity).any { it == "保存到相册" }
            if (!shown) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Closing the preview also clears resultImage.
        assertEquals(null, viewModel.resultImage.value)
        assertFalse(shown)
    }
}
