/*
 * Before each test the local update server starts on a fresh certificate, and the app launches;
 * the test keeps its RecordingViewModel. check writes a manifest to the server's latest.json,
 * starts an update check and polls until the controller stops checking, then returns the error it
 * holds. The tests call check several times in a row. The error is therefore cleared before each
 * run, so one check's message can't show up as the next one's.
 */
package cn.braledex.minutes

import java.io.File
import java.nio.file.Files
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.update.UpdateServer
import unnamed.RecordingViewModel
import unnamed.SettingsOptions

/**
 * The update manifest's rules (TaggedWrapper.fetchUpdateInfo, run by UpdateCheck.kt): the manifest is read only
 * over https, needs a positive versionCode, a versionName, an https apkUrl and a SHA-256 in hex; its notes are the
 * releaseNotes' non-blank entries or its plain text; only a version above the app's own (53) is an update.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateManifestRulesTest {
    private val certificate = ServerCertificate.create()
    private lateinit var server: UpdateServer
    private lateinit var viewModel: RecordingViewModel
    /**
     * 64 uppercase hex characters, that is 32 bytes. The newer-version test expects it back
     * lowercased.
     */
    private val sha = "AB".repeat(32)

    @Before
    fun start() {
        val directory = Files.createTempDirectory("update-server").toFile()
        certificate.trust(directory)
        server = UpdateServer.start(certificate.serverContext(), File(directory, "served"))
        viewModel = (AppStart.launch().get() as MainActivity).bottomSheet!!
    }

    @After
    fun close() {
        AppStart.close()
        server.stop()
        certificate.untrust()
    }

    /**
     * The defaults give a manifest at the given code that no refusal test trips over, so each
     * refusal changes exactly one field.
     */
    private fun manifest(code: Int, name: String = "0.4.0", url: String = server.baseUrl() + "/download/apk/a.apk",
                         sha256: String = sha, notes: Any = JSONArray(listOf("新功能"))) =
        JSONObject().put("versionCode", code).put("versionName", name).put("apkUrl", url).put("sha256", sha256)
            .put("releaseNotes", notes)

    /** Serves [manifest], runs the update check and answers its error (null when it found its answer). */
    private fun check(manifest: JSONObject): String? {
        File(server.directory, "latest.json").writeText(manifest.toString())
        val controller = viewModel.updateController
        controller.setError(null)
        viewModel.checkForUpdates(false)
        // The loop both idles the main looper and sleeps on the real clock, since the server's
        // answer arrives in real time. After 20 s it stops waiting and returns whatever error is
        // set.
        val deadline = System.currentTimeMillis() + 20_000
        do {
            AppStart.idle()
            Thread.sleep(20)
        } while (controller.checking.value && System.currentTimeMillis() < deadline)
        return controller.error.value
    }

    @Test
    fun aManifestBreakingARuleIsRefusedAndNoUpdateIsKept() {
        // Four manifests at version 60, each breaking one rule; the error text alone tells which
        // rule refused it.
        assertEquals("APK 地址", check(manifest(60, url = "http://127.0.0.1/a.apk")))
        assertEquals("APK SHA-256 无效", check(manifest(60, sha256 = "abc")))
        assertEquals("versionCode 必须大于 0", check(manifest(0)))
        assertEquals("versionName 不能为空", check(manifest(60, name = " ")))
        // After the refusals, no update is held and the stored latest known version is still the
        // default 0.
        assertNull(viewModel.updateController.update.value)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("braledex_app_update", 0)
        assertEquals(0, prefs.getInt("latest_known_version_code", 0))
        // The manifest's own address is held to https as well.
        System.setProperty(UpdateServer.BASE_URL_SETTING, "http://127.0.0.1:1")
        assertEquals("版本清单地址", runCatching { SettingsOptions(8) }.exceptionOrNull()?.message)
    }

    @Test
    fun onlyANewerVersionIsAnUpdateWithItsNotes() {
        // 53 equals the app's own version, so the check finds no error and keeps no update.
        assertNull(check(manifest(53)))
        assertNull(viewModel.updateController.update.value)

        // The blank note ' ' is dropped, leaving only the second entry.
        assertNull(check(manifest(54, sha256 = sha, notes = JSONArray(listOf(" ", "修复录音卡同步")))))
        val update = viewModel.updateController.update.value!!
        assertEquals(listOf(54, "ab".repeat(32), listOf("修复录音卡同步")), listOf(update.id, update.checksum, update.notes))

        // A plain string in place of an array becomes a list with that one note.
        assertNull(check(manifest(55, notes = "全新的纪要界面")))
        assertEquals(listOf("全新的纪要界面"), viewModel.updateController.update.value!!.notes)
        // Each accepted update adds a notification with id update-<code>, newest first. Version 53
        // added none.
        assertEquals(listOf("update-55", "update-54"), viewModel.messages.getItems().map { (it as unnamed.AppNotification).id })
    }
}
