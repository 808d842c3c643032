package unnamed

import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/** The app's own version code (the one CardSyncCoordinator keeps as last_app_version_code). */
private const val APP_VERSION_CODE = 53

/**
 * The app update check (RecordingViewModel.checkForUpdates; ActionSuspendLambda's kind 10 runs it when an
 * update's message is opened): reads the version manifest from the update source (SettingsOptions, the
 * merged TaggedWrapper's kind 8, whose fetchUpdateInfo reads it the same way and is still pending). A version
 * newer than this app's becomes the known update: the update controller holds it, its code is kept as
 * latest_known_version_code, and its message goes to the inbox (as CacheCommandRunner's kind 13 words it).
 * With [showResult] the prompt opens for a newer version, and otherwise the outcome is shown (texts chosen).
 */
fun RecordingViewModel.checkAppUpdate(showResult: Boolean) {
    val controller = updateController
    if (controller.checking.value) return
    controller.checking.value = true
    coroutineScope.launch {
        try {
            val info = withContext(Dispatchers.IO) { readUpdateManifest(SettingsOptions(8)) }
            if (info.id > APP_VERSION_CODE) {
                controller.update.value = info
                appUpdater.prefs.edit().putInt("latest_known_version_code", info.id).apply()
                messages.add(
                    AppNotification(
                        "update-" + info.id, NotificationKind.UPDATE_AVAILABLE, "发现新版本 " + info.title,
                        info.notes.firstOrNull() ?: "新版本已可下载安装。", Instant.now(), null, null, null, info.id,
                    ),
                )
                if (showResult) controller.stateFlow.value = true
            } else if (showResult) {
                showMessage("当前已是最新版本")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            controller.setError(e.toUserMessage())
            if (showResult) showMessage(e.toUserMessage())
        } finally {
            controller.checking.value = false
        }
    }
}

/**
 * Reads and checks the version manifest: a positive versionCode, a versionName, an https apkUrl and a
 * SHA-256 in hex; the notes are the releaseNotes array's non-blank entries, else its plain text.
 */
private fun readUpdateManifest(source: SettingsOptions): UpdateInfo {
    val body = source.client.client.newCall(Request.Builder().url(source.owner).build()).execute().use { response ->
        if (!response.isSuccessful) throw IllegalStateException("版本清单读取失败（HTTP ${response.code}）")
        response.body?.string() ?: ""
    }
    val json = JSONObject(body)
    val versionCode = json.optInt("versionCode", -1)
    val versionName = json.optString("versionName").trim()
    val apkUrl = json.optString("apkUrl").trim()
    val sha256 = json.optString("sha256").trim().lowercase(Locale.ROOT)
    require(versionCode > 0) { "versionCode 必须大于 0" }
    require(versionName.isNotBlank()) { "versionName 不能为空" }
    UpdateManifestRules.requireSecureUrl(apkUrl, "APK 地址")
    require(UpdateManifestRules.SHA256_PATTERN.matches(sha256)) { "APK SHA-256 无效" }
    val array = json.optJSONArray("releaseNotes")
    var notes = if (array != null) {
        (0 until array.length()).mapNotNull { array.optString(it).trim().takeUnless { note -> note.isBlank() } }
    } else {
        emptyList()
    }
    if (notes.isEmpty()) {
        notes = listOfNotNull(json.optString("releaseNotes").trim().takeUnless { it.isBlank() })
    }
    return UpdateInfo(versionCode, versionName, apkUrl, sha256, json.optBoolean("forceUpdate", false), notes)
}
