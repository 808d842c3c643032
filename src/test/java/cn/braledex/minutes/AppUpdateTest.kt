/*
 * Tests the in-app update through a local HTTPS update server. The server's certificate is trusted
 * for the test and untrusted again in @After, along with closing the app and stopping the server.
 * checkForUpdate launches the app and opens 检查更新 from 我的. shows and nextStarted poll on the real
 * clock, because the download and checksum check run off the main looper.
 */
package cn.braledex.minutes

import android.content.Intent
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.update.UpdateServer
import unnamed.ComposeHost

/**
 * Job 18: 我的 → 检查更新 reads the version manifest from the replacement update server (https, with the test's
 * certificate), 立即更新 downloads the APK, checks its SHA-256 and installs it through the unknown-sources setting
 * and then the file provider's ACTION_VIEW; a forced update offers no 稍后 and a bad checksum is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    /**
     * A fresh certificate per test instance; trust and untrust bracket each test so the app
     * accepts the server only while it runs.
     */
    private val certificate = ServerCertificate.create()
    private lateinit var server: UpdateServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The download folder the app writes into; the tests check both the file it keeps there and
     * the folder's exact contents.
     */
    private val updates get() = File(app.cacheDir, "updates")

    @Before
    fun startServer() {
        val directory = Files.createTempDirectory("update-server").toFile()
        certificate.trust(directory)
        server = UpdateServer.start(certificate.serverContext(), File(directory, "served"))
    }

    @After
    fun close() {
        AppStart.close()
        server.stop()
        certificate.untrust()
    }

    private fun checkForUpdate(): android.app.Activity {
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "我的")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "检查更新"))
        assertTrue(shows(activity, "立即更新"))
        return activity
    }

    /** Waits (in real time, as the download runs on its own threads) until the screen shows [text]. */
    private fun shows(activity: android.app.Activity, text: String): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            AppStart.idle()
            if (ComposeHost.texts(activity).any { text in it }) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Checks both the application's and the activity's started intents, since either may be the
     * one the app used to start the next screen.
     */
    private fun nextStarted(activity: android.app.Activity): Intent? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            AppStart.idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun updateIsDownloadedCheckedAndInstalled() {
        // A 200,000-byte APK with a varied byte pattern, so any corruption in the download would
        // change its checksum.
        val apk = ByteArray(200_000) { (it * 31 + 7).toByte() }
        // Version code 60, not forced: the prompt must offer 稍后 and list both release notes.
        server.publish(60, "0.4.0", apk, false, listOf("新增消息中心", "修复同步问题"))
        val activity = checkForUpdate()
        val shown = ComposeHost.texts(activity)
        assertTrue(shown.any { "0.4.0" in it } && shown.any { "新增消息中心" in it } && "稍后" in shown)
        // Reading the manifest records the highest version code seen, even before anything is
        // downloaded.
        assertEquals(60, app.getSharedPreferences("braledex_app_update", 0).getInt("latest_known_version_code", 0))

        // Without the install permission the unknown-sources setting opens for this package.
        assertTrue(ComposeHost.click(activity, "立即更新"))
        val settings = nextStarted(activity)!!
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        val file = File(updates, "braledex-minutes-60.apk")
        assertTrue(apk.contentEquals(file.readBytes()))
        // The download is stored under its version code, and it is the only file left in the
        // folder.
        assertEquals(listOf(file.name), updates.list()!!.toList())

        // Allowed, 继续安装 hands the downloaded file to the package installer without downloading again.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // The request count taken here must not change, which shows 继续安装 reuses the file already
        // downloaded.
        val requests = server.requestCount()
        assertTrue(shows(activity, "继续安装"))
        assertTrue(ComposeHost.click(activity, "继续安装"))
        val install = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets the cache file through the file provider's authority, with read
        // permission granted, rather than a file path.
        assertEquals("content://cn.braledex.minutes.files/cache/updates/braledex-minutes-60.apk", install.dataString)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(requests, server.requestCount())
    }

    @Test
    fun forcedUpdateStaysAndABadChecksumIsRefused() {
        // Version code 61, forced; publish returns the served file, so the test can change it
        // after the manifest has taken its checksum.
        val published = server.publish(61, "0.5.0", ByteArray(4096) { 1 }, true, listOf("必须更新"))
        // The served file changes after the manifest named its checksum.
        published.writeBytes(ByteArray(4096) { 2 })
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val activity = checkForUpdate()
        assertFalse("稍后" in ComposeHost.texts(activity))

        assertTrue(ComposeHost.click(activity, "立即更新"))
        assertTrue(shows(activity, "APK 完整性校验失败，请重新下载"))
        // A failed checksum starts no activity, neither the settings screen nor the installer.
        assertNull(shadowOf(app).nextStartedActivity)
        // The rejected download is removed, which leaves the update folder empty.
        assertTrue(updates.list()!!.isEmpty())
        // The prompt stays: a forced update can't be dismissed.
        assertTrue("立即更新" in ComposeHost.texts(activity))
    }
}
