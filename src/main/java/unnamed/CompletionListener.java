/*
 * Connects MediaPlayer's end-of-playback callback to the playback controller's handler. The player
 * argument is ignored, and the handler's onCompletion runs with no arguments.
 */
package unnamed;

import android.media.MediaPlayer;

/** AudioPlaybackController's player's end of playback, handed to its PlayerEventHandler. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerEventHandler handler;

    public CompletionListener(PlayerEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        handler.onCompletion();
    }
}
