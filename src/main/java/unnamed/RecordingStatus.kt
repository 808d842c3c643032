package unnamed

/**
 * RecordingController's counters and warning flags as getStatus reports them.
 */
class RecordingStatus(
    val framesRecorded: Long,
    val framesDropped: Long,
    val framesSkipped: Long,
    val lastReportedPosition: Long,
    val overflowCount: Long,
    val elapsedTicks: Int,
    val warningRaised: Boolean,
    val overrunRaised: Boolean,
    val clippingRaised: Boolean,
    val silenceRaised: Boolean,
)
