@file:JvmName("SessionEvents")

package unnamed

import java.time.Instant

/**
 * The event log's record (ServiceEvent) under the names CardSyncCoordinator passes: the event's
 * type, the recording (journal session) it is about, the journal state it was in (the record's
 * stage), its message (the record's detail) and its fields. Taken now; what the record holds
 * beyond these stays empty, as in ServiceEvent's short form.
 */
fun SessionEvent(
    type: SessionEventType,
    recordingId: String? = null,
    eventType: String? = null,
    message: String? = null,
    metadata: Map<String, Any?> = emptyMap(),
): ServiceEvent = ServiceEvent(
    Instant.now(), type, recordingId, null, eventType, null, null, null, null, message, null, null, metadata, null
)
