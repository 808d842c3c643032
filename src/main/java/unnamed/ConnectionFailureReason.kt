/*
 * Five reasons in a fixed order, DNS at ordinal 0 through INTERRUPTED at 4, so reordering them
 * changes what any ordinal-based reader gets.
 */
package unnamed

/**
 * Why a call to the cloud could not get through: the host did not resolve, the connection timed
 * out, a streamed answer went quiet too long, the TLS handshake failed, or the connection broke.
 * TaskUtils reads the order.
 */
enum class ConnectionFailureReason {
    DNS,
    TIMEOUT,
    STREAM_IDLE,
    TLS,
    INTERRUPTED,
}
