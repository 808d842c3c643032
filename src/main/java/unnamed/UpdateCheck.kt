/*
 * Runs the update check on the view model's scope, guarded by the controller's checking flag. A
 * version code above APP_VERSION_CODE is held in the controller, saved to preferences and posted
 * as an inbox message. With showResult, the prompt opens or a message reports the outcome.
 * Failures set the controller's error, and finally always clears checking.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The app's own version code (the one CardSyncCoordinator keeps as last_app_version_code). */
private const val APP_VERSION_CODE = 53

/**
 * The app update check (RecordingViewModel.checkForUpdates; ActionSuspendLambda's kind 10 runs it when an
 * update's message is opened): reads and checks the version manifest through the update source, the
 * merged TaggedWrapper's kind 8 (fetchUpdateInfo). A version
 * newer than this app's becomes the known update: the update controller holds it, its code is kept as
 * latest_known_version_code, and its message goes to the inbox (as CacheCommandRunner's kind 13 words it).
 * With [showResult] the prompt opens for a newer version, and otherwise the outcome is shown (texts chosen).
 */
fun RecordingViewModel.checkAppUpdate(showResult: Boolean) {
    val controller = updateController
    // The flag is read and set before launching, so a call made while a check runs returns at
    // once.
    if (controller.checking.value) return
    controller.checking.value = true
    coroutineScope.launch {
        try {
            // A null manifest ends the run quietly, and finally still clears checking.
            val info = TaggedWrapper(8).fetchUpdateInfo() ?: return@launch
            // For example, a manifest id of 54 exceeds 53 and becomes the known update, while 53
            // or lower counts as already current.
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
            // Cancellation is rethrown first, so a cancelled scope is not reported to the user as
            // an error.
            throw e
        } catch (e: Throwable) {
            controller.setError(e.toUserMessage())
            if (showResult) showMessage(e.toUserMessage())
        } finally {
            // This runs on success, error, cancellation and early return alike, so a later check
            // can always start.
            controller.checking.value = false
        }
    }
}
