package unnamed

class CollectorJob(
    private val collector: EventSink,
    private val event: ItemAddedEvent,
    private val finished: Boolean,
) {
    // Emits either the event itself or its finished counterpart.
    suspend fun run() {
        if (finished) {
            collector.emit(ItemFinishedEvent(event))
        } else {
            collector.emit(event)
        }
    }
}
