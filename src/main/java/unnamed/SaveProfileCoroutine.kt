/*
 * Saves an identity profile through the API and, after a successful save, optionally refreshes the
 * recording's task details, reporting each outcome to the view model. Each view-model write is
 * guarded by isCurrentSession(recordKey, version), so a call that outlives its session changes
 * nothing. A 409 AccountBindException triggers a re-read of the latest profile. The finally block
 * clears isVerifying, even on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

// Like runCatching, but lets coroutine cancellation propagate instead of capturing it as a failure.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Errors as well as exceptions become failures here.
        Result.failure(e)
    }

suspend fun saveProfileCoroutine(viewModel: VoiceEnrollmentViewModel, recordKey: String, version: Long, profile: IdentityProfile, recordingFile: RecordingFile?) {
        try {
            val saveResult = runCatchingCancellable {
                viewModel.repository.api.updateIdentityProfile(ApiRequest(recordKey), profile)
            }
            // Checked after the suspending call returns, because the session may have changed
            // while it ran.
            if (saveResult.isSuccess && viewModel.isCurrentSession(recordKey, version)) {
                viewModel.pendingRecord = saveResult.getOrThrow()
                if (recordingFile != null) {
                    // Runs only after a successful save. Its failure leaves the save in place and
                    // sets an error message instead.
                    val recordingResult = runCatchingCancellable { viewModel.fallbackRepository.updateTask(recordKey, recordingFile.id) }
                    if (recordingResult.isSuccess && viewModel.isCurrentSession(recordKey, version)) {
                        viewModel.errorReporter.invoke(recordingResult.getOrThrow())
                    }
                    val recordingError = recordingResult.exceptionOrNull()
                    if (recordingError != null && viewModel.isCurrentSession(recordKey, version)) {
                        viewModel.errorMessage = "资料已保存，录音详情刷新失败：${recordingError.toUserMessage()}"
                    }
                }
                // Still runs when the recording refresh failed, so both the error message and the
                // saved message can be set.
                if (viewModel.isCurrentSession(recordKey, version)) {
                    viewModel.featureFlag.invoke()
                    viewModel.messenger.invoke("身份资料已保存")
                }
            }
            saveResult.exceptionOrNull()?.let { saveError ->
                if (viewModel.isCurrentSession(recordKey, version)) {
                    // The 409 conflict path re-reads the profile. The conflict message is set
                    // whether or not that re-read succeeded.
                    if (saveError is AccountBindException && saveError.statusCode == 409) {
                        val refresh = runCatchingCancellable { viewModel.repository.api.getIdentityProfile(ApiRequest(recordKey)) }
                        if (refresh.isSuccess && viewModel.isCurrentSession(recordKey, version)) viewModel.pendingRecord = refresh.getOrThrow()
                        if (viewModel.isCurrentSession(recordKey, version)) viewModel.errorMessage = "资料已在其他设备更新。已尝试读取最新资料，请核对后再保存。"
                    } else {
                        viewModel.errorMessage = saveError.toUserMessage()
                    }
                }
            }
        } finally {
            // Guarded so that a stale call cannot clear the flag of a newer session.
            if (viewModel.isCurrentSession(recordKey, version)) {
                viewModel.isVerifying = false
            }
        }
}
