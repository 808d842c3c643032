/*
 * Single-method suspending interface; as a fun interface it can be given as a Kotlin lambda.
 */
package unnamed

/** Where PendingEventFinisher sends the finished pending event (CompletedEvent or AbortedEvent). */
fun interface EventSink {
    suspend fun send(event: Any)
}
