package unnamed

/** A pending event that completed (PendingEventFinisher). */
class CompletedEvent(val event: Any)
