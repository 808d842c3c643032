package unnamed

/** Why the card's foreground service is wanted: the flags the card's users have asked for. */
data class ServiceFlags(val requestedFlags: Set<ServiceFlag> = emptySet())
