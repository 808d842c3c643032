package unnamed

/** When a retryable upload runs again: through WorkManager's backoff, or as a delayed recovery job. */
sealed interface RetryDecision
