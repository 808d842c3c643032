/*
 * As a fun interface, any lambda from a line to a Boolean can act as the listener.
 */
package unnamed

/**
 * Receives a conversation reply as it streams in, one line of the event stream at a time. Returns
 * true once the line shows that the reply is complete.
 */
fun interface ConversationStreamListener {
    fun onEvent(event: String): Boolean
}
