/*
 * Moves audio chunks from a channel into a recording session and polls a voice recorder against a
 * time limit. drainStream lowers the shared chunk and byte counters for every chunk it reads,
 * whether the chunk is appended or skipped. waitForRelease samples the engine every 100 ms while
 * the phase is Recording.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun drainStream(
    source: ChunkChannel,
    buffered: AtomicLong,
    progress: AtomicLong,
    limitHit: AtomicBoolean,
    call: RecordingController,
    recording: OpusRecordingSession,
    failed: AtomicBoolean,
) {
    try {
        val bytesRunnable = ChunkReader(source)
        while (bytesRunnable.next()) {
            val buffer = bytesRunnable.current()
            buffered.decrementAndGet()
            // The byte counter is lowered before the capacity check below, so that check adds this
            // chunk back in.
            progress.addAndGet(-buffer.size.toLong())
            if (limitHit.get()) {
                call.framesSkipped.addAndGet(buffer.size.toLong())
                continue
            }
            // For example, progress 500 before a 200-byte chunk becomes 300 at the line above, and
            // accepts is asked about 500.
            if (call.pipeline.accepts(progress.get() + buffer.size)) {
                recording.append(buffer)
                call.submit(recording)
            }
            else {
                // Once set, every later chunk takes the skip branch above, so one refusal ends
                // appending for the rest of the stream.
                limitHit.set(true)
                call.framesSkipped.addAndGet(buffer.size.toLong())
                call.settings.stop()
            }
        }
    } catch (error: Throwable) {
        // The error is recorded and reported but not rethrown, so callers learn of it only through
        // failed.
        failed.set(true)
        call.scheduler.report(error)
    }
}

private suspend fun waitForRelease(
    recorder: VoiceRecorder,
    isActive: StateHolder<RecordingPhase>,
    elapsed: LongHolder,
    phraseMessenger: StateHolder<*>,
    progressEmitter: ProgressEmitter,
    scope: CoroutineScope,
    onProgress: StateHolder<*>,
    onError: StateHolder<*>,
) {
    if (isActive.value != RecordingPhase.Recording) return
    if (isActive.value != RecordingPhase.Recording) return
    delay(100)
    while (true) {
        // Refreshed on every pass, so the holder tracks the engine even when the limit is not
        // reached.
        elapsed.value = recorder.engine.elapsed()
        // Recording limit reached: stop and hand over.
        if (elapsed.value >= 15000L) {
            if (recorder.engine.running.get()) recorder.stop()
            // The handover happens even if the engine had already stopped itself.
            onRecordReleased(
                recorder,
                elapsed,
                phraseMessenger,
                progressEmitter,
                scope,
                isActive,
                onProgress,
                onError,
            )
            return
        }
        // Leaving the Recording phase ends polling without a handover.
        if (isActive.value != RecordingPhase.Recording) return
        delay(100)
    }
}
