/*
 * Six stages with ordinals 0 to 5 in declaration order; the last two, COMPLETED and FAILED, are
 * the outcomes the input ends in.
 */
package unnamed

/**
 * The stage of the assistant chat's realtime voice input, in the order ConnectionMonitor maps the
 * session's states onto it: connecting, retrying once, listening, finishing the input, completed,
 * failed.
 */
enum class ConnectionState2 {
    CONNECTING,
    RETRYING,
    LISTENING,
    FINISHING,
    COMPLETED,
    FAILED,
}
