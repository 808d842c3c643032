package cn.braledex.minutes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComposeHost

/** Job 8: the 纪要 library lists the phone's recordings, filters its favourites, and manage mode deletes the selected ones. */
@RunWith(RobolectricTestRunner::class)
class PermanentDeleteTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun managedSelectionIsDeletedOnlyOnConfirmation() {
        val weekly = LibraryRecordings.save("local-weekly", "周会")
        val review = LibraryRecordings.save("local-review", "复盘", 1024, "isFavorite" to true)
        val activity = AppStart.launch().get()

        assertTrue(ComposeHost.click(activity, "纪要"))
        assertTrue(AppStart.waitFor(activity, "周会"))
        assertTrue(ComposeHost.click(activity, "收藏"))
        AppStart.idle()
        assertFalse("周会" in ComposeHost.texts(activity))
        assertTrue("复盘" in ComposeHost.texts(activity))
        ComposeHost.click(activity, "全部")
        AppStart.idle()

        ComposeHost.click(activity, "管理")
        AppStart.idle()
        ComposeHost.click(activity, "周会")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "删除 1 条"))
        assertTrue(AppStart.waitFor(activity, "确认永久删除？"))
        ComposeHost.click(activity, "取消")
        AppStart.idle()
        assertTrue(weekly.isFile && LibraryRecordings.record("local-weekly").isFile)

        ComposeHost.click(activity, "删除 1 条")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "永久删除"))
        assertTrue(AppStart.waitFor(activity, "录音已删除"))
        assertFalse(weekly.exists() || LibraryRecordings.record("local-weekly").exists())
        assertTrue(review.isFile && LibraryRecordings.record("local-review").isFile)
        assertEquals(listOf("复盘"), ComposeHost.texts(activity).filter { it == "周会" || it == "复盘" })
    }
}
