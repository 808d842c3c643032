/*
 * Runs one of four suspend actions on the RecordingViewModel host, chosen by caseIndex, and
 * returns that action's result.
 */
package unnamed

import kotlinx.coroutines.withContext

/**
 * 按 caseIndex 执行录音相关的挂起操作，并返回对应结果。
 */
class ChatRoomCleanupTask(val host: RecordingViewModel, val caseIndex: Int) {
    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> {
                // 先用 verifyCloudAudioForCleanup 逐个校验，再清理云端音频。
                val chat = host.cloudRecordings
                val userId = host.localRecordings.current()
                host.cloudCleaner.cleanup(chat, userId, host::verifyCloudAudioForCleanup)
            }
            // Cases 1 and 2 run their store call on the IO dispatcher, and case 1 returns Unit
            // whatever refresh yields.
            1 -> {
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    host.audioStore.refresh()
                }
                Unit
            }
            2 -> {
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    host.meetingStore.loadAll()
                }
            }
            else -> {
                host.cloudSync.client.refresh()
            }
        }
    }
}
