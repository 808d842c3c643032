package unnamed

/** The upload is retried through WorkManager's own backoff. */
object ImmediateRetry : RetryDecision
