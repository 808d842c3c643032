/*
 * Runs one settings-repository action chosen by mode, with modes 0 and 1 calling
 * pauseVoiceIdentity on DispatcherRef.dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class ModeSwitchSuspendLambda(
    private val mode: Int,
    private val owner: RecordingViewModel,
    private val source: RecordingFile,
) {
    suspend fun run(): Any? {
        val repository = owner.settingsRepository
        // Any mode other than 0 or 1 queues a transcode of the recording without switching
        // dispatcher.
        return when (mode) {
            0 ->
                withContext(DispatcherRef.dispatcher) {
                    pauseVoiceIdentity(repository, source, inUse = false)
                }
            1 -> {
                withContext(DispatcherRef.dispatcher) {
                    pauseVoiceIdentity(repository, source, inUse = true)
                }
                // Mode 1 drops the pauseVoiceIdentity result and returns Unit, while mode 0
                // returns it.
                Unit
            }
            else ->
                repository.transcodeRecording(
                    recording = source,
                    status = TranscodeStatus.QUEUED,
                )
        }
    }
}
