/*
 * Serves as the receiver for a pointer-input handler coroutine and forwards most density and unit
 * conversions to the owning node. awaitEvent parks the handler until an event pass resumes it, and
 * two timeout wrappers bound how long a block may run. As a Continuation it is the handler's
 * completion. When the handler finishes, it takes itself out of the owner's handler list and then
 * passes the result to completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DensityTimeoutScope(
    @JvmField val owner: PointerInputHandlerNode,
    @JvmField val completion: PendingContinuation,
) : PointerInputEventScope, Continuation<Any?> {
    /**
     * Continuation of the caller currently suspended in awaitEvent; runWithTimeout fails it
     * directly when given a non-positive time.
     */
    @JvmField
    var pendingEvent: PendingContinuation? = null

    @JvmField
    val densitySource: PointerInputHandlerNode = owner

    /**
     * The pass the suspended caller waits for, written by awaitEvent together with pendingEvent.
     */
    @JvmField
    var pass: EventPass = EventPass.Main

    @JvmField
    val callContext: CoroutineContext = EmptyCoroutineContext

    override fun toPxFromUnit(value: Long): Float = densitySource.toPxFromUnit(value)

    override fun roundToPx(value: Float): Int = densitySource.roundToPx(value)

    suspend fun awaitEvent(pass: EventPass): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        val pending = PendingContinuation(1, cont.intercepted())
        pending.initCancellability()
        this.pass = pass
        pendingEvent = pending
        pending.getResult()
    }

    override fun toPxSize(value: Long): Long = densitySource.toPxSize(value)

    /** Half of the amount by which the minimum touch target exceeds the node's size on each axis, packed into a Long. */
    fun touchPadding(): Long {
        val owner = this.owner
        // The touch target size is a packed pair of floats, while boundsSize packs two ints, so
        // the two halves are decoded differently below.
        val size = owner.toPxSize(NodeUtils.requireLayoutNode(owner).E.touchTargetSize())
        val bounds = owner.boundsSize
        // Example: a 48 by 48 px target on a 40 by 30 node gives horizontal (48 - 40) / 2 = 4 and
        // vertical (48 - 30) / 2 = 9; a node larger than the target gives 0 on that axis.
        val horizontal = Math.max(0.0f, java.lang.Float.intBitsToFloat((size shr 32).toInt()) - (bounds shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2.0f
        return (java.lang.Float.floatToRawIntBits(horizontal).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(vertical).toLong() and 0xffffffffL)
    }

    fun viewSettings(): ViewSettings = NodeUtils.requireLayoutNode(owner).E

    override val context: CoroutineContext
        get() = callContext

    override fun resumeWith(result: Result<Any?>) {
        val owner = this.owner
        synchronized(owner.handlersLock) {
            // Removed under the owner's lock before resuming, so the handler list no longer holds
            // this scope by the time completion runs.
            owner.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    override fun toDpFromUnit(value: Long): Float = densitySource.toDpFromUnit(value)

    override fun getDensity(): Float = densitySource.getDensity()

    suspend fun runWithTimeout(timeMillis: Long, block: suspend PointerInputEventScope.() -> Any?): Any? {
        if (timeMillis <= 0L) {
            val pending = pendingEvent
            if (pending != null) {
                pending.resumeWith(Result.failure(EventTimeoutException(timeMillis)))
            }
        }
        // The timeout job runs in the owner's coroutine scope and is cancelled in finally, whether
        // the block returns, throws or is cancelled.
        val job = SharedUtils.launchTask(owner.resolveCoroutineScope(), null, null, TimeoutBlock(timeMillis, this, null, 3), 3)
        try {
            return block(this)
        } finally {
            job.cancel(CancelSignal.instance)
        }
    }

    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend PointerInputEventScope.() -> Any?): Any? {
        try {
            return runWithTimeout(timeMillis, block)
        } catch (e: EventTimeoutException) {
            return null
        }
    }

    override fun fontScale(): Float = densitySource.fontScale()

    override fun toSpFromDp(value: Float): Long = densitySource.toSpFromDp(value)

    override fun toDpFromInt(value: Int): Float = densitySource.toDpFromInt(value)

    override fun toSpFromPx(value: Float): Long = densitySource.toSpFromPx(value)

    override fun toDpSize(value: Long): Long = densitySource.toDpSize(value)

    /**
     * Computed from the density here rather than forwarded to the owner.
     */
    override fun toDpFromPx(value: Float): Float = value / densitySource.getDensity()

    override fun toPxFromDp(value: Float): Float = densitySource.getDensity() * value
}
