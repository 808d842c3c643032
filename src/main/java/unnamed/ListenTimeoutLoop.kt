/*
 * Counts down a listening timeout for one request every 200 ms, ending when the request changes,
 * the stage leaves LISTENING, or time runs out.
 */
package unnamed

internal class ListenTimeoutLoop(
    private val owner: AssistantChatController,
    private val target: String,
    private val timeoutMs: Long,
) {
    suspend fun run() {
        val start = System.nanoTime()
        while (owner.currentRequestId == target) {
            if (owner.stage != ConnectionState2.LISTENING) {
                return
            }
            // Nanoseconds become milliseconds, and remaining is clamped at 0, so a late poll never
            // reports a negative value.
            val elapsed = (System.nanoTime() - start) / 1_000_000L
            val remaining = (timeoutMs - elapsed).coerceAtLeast(0L)
            owner.setElapsed(remaining)
            if (owner.elapsed.longValue <= 0L) {
                owner.stopRecording()
                return
            }
            kotlinx.coroutines.delay(200L)
        }
    }
}
