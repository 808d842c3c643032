/*
 * Forwards each emitted value into a shared channel, tagged with this collector's index, so
 * several flows can feed one receiver and stay distinguishable.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class RetryingCollector(val channel: SendChannel<IndexedValue<Any?>>, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        // 每次发送后让出执行权，让其他收集者也有机会发送。
        yield()
    }
}
