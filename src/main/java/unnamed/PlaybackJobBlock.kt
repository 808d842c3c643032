/*
 * A coroutine body that copies the player's position into the controller and then waits 250 ms,
 * for as long as the controller is still on this generation and holder and still playing.
 */
package unnamed

import android.media.MediaPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The playback progress of AudioPlaybackController (launched by togglePlayback with kind 2 when
 * playback starts): while the player plays in the same generation, the position follows the
 * player's, clamped to [0, duration]. A pause, the end or a release cancels it. The interval is
 * chosen. [kind] and [completion] are the Kotlin lambda's.
 */
class PlaybackJobBlock(
    val kind: Int,
    val generation: Long,
    completion: Continuation<*>?,
    val controller: AudioPlaybackController,
    val holder: KeyedItems,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The condition is checked before each read, so once the generation moves on, the old
        // holder's player is not read again.
        while (AudioPlaybackController.`access$isCurrent`(controller, generation, holder) && controller.isPlaying()) {
            val player = holder.first as MediaPlayer
            // Example: a reading of 30500 against a duration of 30000 is stored as 30000.
            controller.setPosition(SendIconCache.coerceIn(player.currentPosition, 0, controller.getDuration()))
            delay(PROGRESS_INTERVAL_MS)
        }
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 250L
    }
}
