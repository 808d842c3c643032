/*
 * Resolves the message for the job, then appends each dispatched event to the end of the pending
 * deque.
 */
package unnamed

class EventDispatcher3(
    val job: Message
) {
    val pending = ArrayDeque<EventAndArgument>()

    suspend fun dispatch(flow: EventAndArgument) {
        val message = resolveMessage(job)
        if (message != null) {
            val target = message.target
        }
        pending.addLast(flow)
    }
}
