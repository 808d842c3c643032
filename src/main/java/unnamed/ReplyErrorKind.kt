/*
 * Adding or reordering constants changes the ordinals that TaskUtils reads, so new kinds belong at
 * the end.
 */
package unnamed

/**
 * Why an assistant reply failed: its connection ended early, the server reported a failure, or
 * the reply is still being worked on. TaskUtils reads the order.
 */
enum class ReplyErrorKind {
    INTERRUPTED,
    SERVER,
    STILL_RUNNING,
}
