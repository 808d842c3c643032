/*
 * Two small suspending jobs drive a request's scroll logic: one picks a scroll call by its kind
 * code, the other passes a packed delta's raw value to dispatchScroll.
 */
package unnamed

class ScheduledRequestJob(
    private val request: NfcRequest,
    private val delayMillis: Long,
    private val kind: Int
) {
    suspend fun invoke() {
        // Kind 0 runs one scroll step at user-input priority; kind 1 calls scrollBy with false,
        // and every other kind calls it with true.
        when (kind) {
            0 -> request.scrollLogic.scroll(MutationPriority.UserInput, ScrollDeltaStep(delayMillis, null))
            1 -> request.scrollLogic.scrollBy(delayMillis, false)
            else -> request.scrollLogic.scrollBy(delayMillis, true)
        }
    }
}

class ScrollDeltaJob(
    private val request: NfcRequest
) {
    suspend fun invoke(delta: PackedOffset): Any? {
        val amount = delta.packedValue
        return dispatchScroll(request.scrollLogic, amount)
    }
}
