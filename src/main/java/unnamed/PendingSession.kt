package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel

/**
 * The live recording that RecordingController finishes: the writer feeding the session, the job
 * draining it, the four warning flags raised while it ran, and the session journal itself.
 */
class PendingSession(
    val writer: SendChannel<*>,
    val job: Job,
    val warning: AtomicBoolean,
    val overrun: AtomicBoolean,
    val clipping: AtomicBoolean,
    val silence: AtomicBoolean,
    val session: OpusRecordingSession,
)
