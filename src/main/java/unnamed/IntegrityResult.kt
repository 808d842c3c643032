package unnamed

/** The outcome of checkAppIntegrity: IntegrityPassed, or IntegrityRefused with its reason. */
sealed interface IntegrityResult
