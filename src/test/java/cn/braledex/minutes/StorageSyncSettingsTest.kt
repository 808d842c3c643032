/*
 * Launches the app, opens the 我的 tab and flips two switches, reading each stored value back from
 * SharedPreferences after its click. Each getBoolean default is the opposite of the expected
 * value, so a missing key fails the test instead of passing by default.
 */
package cn.braledex.minutes

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ComposeHost

/** Job 20: 我的 → 存储与同步: the 自动同步 and 录音卡滚动缓存 switches store their values and show their notices. */
@RunWith(RobolectricTestRunner::class)
class StorageSyncSettingsTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun switchesStoreTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "我的")
        assertTrue(AppStart.waitFor(activity, "存储与同步"))

        assertTrue(ComposeHost.click(activity, "自动同步"))
        // idle lets the click's preference write and the recomposition finish before the store is
        // read.
        AppStart.idle()
        assertFalse(app.getSharedPreferences("braledex_upload_settings", Context.MODE_PRIVATE)
            .getBoolean("automatic_sync_enabled", true))
        assertTrue(AppStart.waitFor(activity, "已改为手动同步", 1))

        assertTrue(ComposeHost.click(activity, "录音卡滚动缓存"))
        AppStart.idle()
        assertTrue(app.getSharedPreferences("recording_card_cloud_mappings", Context.MODE_PRIVATE)
            .getBoolean("rolling_cleanup_enabled", false))
        assertTrue(AppStart.waitFor(activity, "已开启录音卡滚动缓存", 1))
    }
}
