/*
 * Under the target's mutex, reloads and handles data only when the current selection's id, or its
 * fallbackId if id is null, equals key; the refreshing flag is cleared afterwards.
 */
package unnamed

import java.util.concurrent.CancellationException

class RetryingInvoker(private val target: RecordingProcessor, private val key: String) {
    suspend fun invoke() {
        val refreshing = target.refreshing
        try {
            val mutex = target.mutex
            mutex.lock()
            try {
                val nv = target.selection.current()
                if ((nv.id ?: nv.fallbackId) == key) {
                    target.selection.select(target.selection.current().id)
                    // 后续加载失败时忽略，取消仍向上抛出
                    try {
                        val result = target.load()
                        target.handle(result)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                    }
                }
            } finally {
                // Unlock runs in the inner finally, so a throwing load or handle never leaves the
                // mutex held.
                mutex.unlock(null)
            }
        } finally {
            // The outer finally resets refreshing even when locking itself throws.
            refreshing.set(false)
        }
    }
}
