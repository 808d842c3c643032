/*
 * Drives AudioPlaybackController against Robolectric's ShadowMediaPlayer, where each URI is
 * registered beforehand either as playable media with a length and a prepare delay, or as a source
 * whose loading throws. Time moves only when a test advances the paused main looper, so prepares,
 * timeouts and the end of playback happen at exact virtual instants. Each test reads the outcome
 * from the controller's state and error flows and from its readiness, duration and position.
 */
package unnamed

import android.app.Application
import android.net.Uri
import android.os.Looper
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * What a recording's detail plays through (AudioPlaybackController on the device's MediaPlayer, Robolectric's
 * shadow): a failing source gives way to the next, the last failure and a stuck prepare end with their messages,
 * no source at all points to restoring the audio, and a play at the end starts again from the beginning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlaybackRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = MainScope()
    /**
     * JUnit builds a new instance for every test, so no scope or controller is shared between
     * tests.
     */
    private val player = AudioPlaybackController(scope) { KeyedItems(context, 2) }

    @After
    fun release() {
        player.release3()
        scope.cancel()
    }

    /**
     * In ShadowMediaPlayer a preparation delay of -1 means a prepare that never completes, which
     * the timeout test relies on.
     */
    private fun media(uri: String, durationMs: Int, preparationDelayMs: Int = 0) = ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource(context, Uri.parse(uri)), ShadowMediaPlayer.MediaInfo(durationMs, preparationDelayMs))

    private fun failing(uri: String) = ShadowMediaPlayer.addException(
        DataSource.toDataSource(context, Uri.parse(uri)), IOException("unreadable"))

    /**
     * Advances the main looper's virtual clock by millis and runs every task that falls due in
     * that span.
     */
    private fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun anUnreadableLocalFileFallsBackToTheCloudAudioAndTheLastFailureIsShown() {
        failing("file:///gone.ogg")
        media("https://service.example/audio/cmr_1.ogg", 42_000)
        // The blank entry and the unreadable file are both passed over, the third URI is the one
        // prepared, and no error is left over from the failure before it.
        player.setSources(listOf("", "file:///gone.ogg", "https://service.example/audio/cmr_1.ogg"))
        run(100)
        assertTrue(player.isReady())
        assertEquals(42_000, player.getDuration())
        assertEquals(null, player.error.value)

        failing("https://service.example/audio/cmr_2.ogg")
        player.setSources(listOf("https://service.example/audio/cmr_2.ogg"))
        run(100)
        assertEquals(LoadState.FAILED, player.state.value)
        assertEquals("音频暂时无法播放，请重试", player.error.value)

        // A list holding only a blank entry sets the error at once, without any looper time.
        player.setSources(listOf(" "))
        assertEquals("音频暂不可用，可在“更多”中恢复音频到本机", player.error.value)
    }

    @Test
    fun aPrepareThatNeverEndsTimesOut() {
        media("file:///slow.ogg", 10_000, -1)
        player.setSources(listOf("file:///slow.ogg"))
        // The timeout lies between these two marks: the prepare is still loading after 14 s and
        // has failed by 16 s.
        run(14_000)
        assertEquals(LoadState.LOADING, player.state.value)
        run(2_000)
        assertEquals(LoadState.FAILED, player.state.value)
        assertEquals("音频加载超时，请重试", player.error.value)
    }

    @Test
    fun playingAtTheEndStartsAgainFromTheBeginning() {
        media("file:///short.ogg", 1_000)
        player.setSources(listOf("file:///short.ogg"))
        run(100)
        player.togglePlayback()
        assertTrue(player.isPlaying())
        // 1.5 s of play runs past the 1 s media, which stops with its position held at the
        // duration.
        run(1_500)
        assertFalse(player.isPlaying())
        assertEquals(1_000, player.getPosition())

        // A toggle at the end restarts playback from the beginning instead of staying at the end.
        player.togglePlayback()
        assertTrue(player.isPlaying())
        assertTrue(player.getPosition() < 1_000)
    }
}
