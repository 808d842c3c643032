package unnamed

import java.time.Instant

/**
 * Progress of packaging the card's audio: frames done of the total, the rate, the seconds left
 * (none when unknown), the output bytes and when it was taken. PackageM4aCoroutine.kt calls the
 * same record PackagingProgress.
 */
data class ProgressUpdate(
    val framesDone: Long,
    val totalFrames: Long,
    val framesPerSecond: Double,
    val remainingSeconds: Long?,
    val bytesWritten: Long,
    val updatedAt: Instant,
)
