package unnamed

/** checkAppIntegrity's answer when this is not the official build; no signed request is sent. */
data class IntegrityRefused(val reason: String) : IntegrityResult
