package unnamed

/**
 * A failure of the assistant chat's realtime voice connection: the message shown to the user,
 * whether one retry may be made, and the cause if there is one.
 */
class RealtimeError(val message: String, val retryable: Boolean, val error: Throwable?)
