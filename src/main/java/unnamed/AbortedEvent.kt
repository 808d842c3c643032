package unnamed

/** A pending event that was abandoned (PendingEventFinisher). */
class AbortedEvent(val event: Any)
