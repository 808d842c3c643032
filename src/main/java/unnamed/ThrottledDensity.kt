/*
 * Wraps a Density unchanged and adds a mutex gate: drain() takes the lock, close() frees it, and
 * waitUntilReady() suspends until then.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ThrottledDensity(private val delegate: Density) : Density by delegate {

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    private val queue = Mutex()
    var dirty = false
    var closed = false

    // Keeps the lock held so that waitUntilReady() suspends until close() releases it.
    suspend fun drain() {
        queue.lock()
        closed = false
        dirty = false
    }

    fun close() {
        closed = true
        // Unlocking a Mutex that is not locked throws, which is why this check is here.
        if (queue.isLocked) {
            queue.unlock()
        }
    }

    suspend fun waitUntilReady(): Boolean {
        if (closed || dirty) {
            return closed
        }
        // Locks and unlocks at once, only to wait for close() to free a lock held by drain().
        queue.withLock {}
        return closed
    }
}
