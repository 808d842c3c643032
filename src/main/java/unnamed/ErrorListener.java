/*
 * Adapts MediaPlayer's error callback to the handler. The what and extra codes are dropped, and
 * the handler's boolean becomes the return value.
 */
package unnamed;

import android.media.MediaPlayer;

/** AudioPlaybackController's player's errors, handed to its PlayerEventHandler (always handled). */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final PlayerEventHandler handler;

    public ErrorListener(PlayerEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return handler.onError();
    }
}
