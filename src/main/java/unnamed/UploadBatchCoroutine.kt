/*
 * Queues each recording for upload without forcing, counts the accepted ones and posts a single
 * summary status.
 */
package unnamed

internal suspend fun enqueueUploads(
    recordings: ArrayList<RecordingFile>,
    viewModel: MeetingAudioSyncManager,
    requestId: Long,
) {
    try {
        var enqueuedCount = 0
        recordings.forEach { recording ->
            if (viewModel.syncRecording(recording, force = false)) {
                enqueuedCount += 1
            }
        }
        viewModel.postStatus(
            when {
                enqueuedCount == recordings.size -> "已加入后台上传"
                else -> "$enqueuedCount 条已排队，${recordings.size - enqueuedCount} 条无法上传"
            },
        )
    } finally {
        // The flag is cleared even if syncRecording throws, but only when no newer request has
        // replaced requestId.
        if (requestId == viewModel.lastRequestId) {
            viewModel.setUploading(false)
        }
    }
}
