package unnamed

/** The upload runs again as a recovery job after [delaySeconds]. */
data class DelayedRetry(val delaySeconds: Long) : RetryDecision
