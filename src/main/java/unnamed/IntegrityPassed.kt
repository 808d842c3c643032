package unnamed

/** checkAppIntegrity's answer when this is the official build. */
object IntegrityPassed : IntegrityResult
