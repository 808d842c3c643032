/*
 * Suspends a coroutine until the next frame and passes the frame time to a callback, using one of
 * three strategies chosen by `kind`. Kind 0 posts to a Choreographer directly, or batches through
 * a shared BatchHolder when that holder's handler is the same choreographer. Kind 1 registers with
 * its own FrameRequestRegistry against a FrameTicker. Kind 2 wraps another FrameClockElement and
 * parks callers in SizeHolder's waiter list while the holder is not ready. Each path undoes its
 * pending request when the coroutine is cancelled.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClockElement private constructor(
    val kind: Int,
    val parentElement: Any,
    val sharedState: Any,
) : CoroutineContext.Element {

    constructor(parentClock: Choreographer, dispatchHandler: BatchHolder) : this(0, parentClock, dispatchHandler)

    /**
     * Each kind 1 element gets a new registry, so its requests are not shared with other elements.
     */
    constructor(parentElement: FrameTicker) : this(1, parentElement, FrameRequestRegistry(1))

    /**
     * The holder starts ready, so awaitFrame goes straight to the wrapped clock until `ready` is
     * cleared.
     */
    constructor(parentElement: FrameClockElement) : this(2, parentElement, SizeHolder()) {
        val holder = sharedState as SizeHolder
        holder.lock = Any()
        holder.waiters = ArrayList()
        holder.pending = ArrayList()
        holder.ready = true
    }

    /**
     * All three kinds report the same key, so any one of them replaces another in a coroutine
     * context.
     */
    override val key: CoroutineContext.Key<*> get() = FrameClocks.key

    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
        return when (kind) {
            0 -> suspendCancellableCoroutine<Any?> { cont ->
                val holder = sharedState as BatchHolder
                val batchCallback = FrameCallbackEntry(cont, this@FrameClockElement, onFrame)
                val onSameThread = holder.handler == parentElement as Choreographer
                if (onSameThread) {
                    // Batched with the other callbacks of the same choreographer.
                    synchronized(holder.lock) {
                        holder.pending.add(batchCallback)
                        // Only the first callback added while no batch is scheduled posts the
                        // holder's runnable. For example, three awaits before a frame post one
                        // frame callback and land together in `pending`.
                        val shouldPost = !holder.scheduled
                        if (shouldPost) {
                            holder.scheduled = true
                            holder.handler.postFrameCallback(holder.runnable)
                        }
                    }
                    // A cancelled batched request is taken out of the holder rather than removed
                    // from the choreographer.
                    cont.invokeOnCancellation { holder.remove(batchCallback) }
                } else {
                    (parentElement as Choreographer).postFrameCallback(batchCallback)
                    cont.invokeOnCancellation { (parentElement as Choreographer).removeFrameCallback(batchCallback) }
                }
            }
            1 -> suspendCancellableCoroutine<Any?> { cont ->
                val holder = sharedState as FrameRequestRegistry
                val pendingCall = PendingFrame()
                pendingCall.continuation = cont
                pendingCall.onFrame = onFrame
                val registration = holder.register(pendingCall, parentElement as FrameTicker)
                cont.invokeOnCancellation { registration.cancel() }
            }
            else -> {
                val parentElement = parentElement as FrameClockElement
                val sizeHolder = sharedState as SizeHolder
                // `ready` is read under the same lock that guards the waiter list.
                val ready = synchronized(sizeHolder.lock) { sizeHolder.ready }
                // Waits until the holder is opened before asking the wrapped clock for a frame.
                if (!ready) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(sizeHolder.lock) { sizeHolder.waiters.add(cont) }
                        cont.invokeOnCancellation {
                            synchronized(sizeHolder.lock) { sizeHolder.waiters.remove(cont) }
                        }
                    }
                }
                // Whether or not it waited, the frame itself always comes from the wrapped clock.
                parentElement.awaitFrame(onFrame)
            }
        }
    }
}
