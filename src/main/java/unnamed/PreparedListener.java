/*
 * Completes an asynchronous MediaPlayer preparation for the controller that started it. The
 * duration is read inside a Result wrapper. Only when the request id and player still match the
 * current request and the state is LOADING does it cancel the preparation job, store the duration,
 * clamp and restore the position, and move to READY. A failed seek is reported as prepare_seek. A
 * failed duration read is reported as media_error, but only while the request is still current, so
 * callbacks from superseded players change nothing.
 */
package unnamed;

import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayerEventHandler state;

    public PreparedListener(KeyedItems clockSource, PlayerEventHandler preparationState) {
        this.state = preparationState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PlayerEventHandler preparationState = this.state;
        KeyedItems playerHolder = (KeyedItems) preparationState.playerHolder;
        long requestId = preparationState.requestId;
        AudioPlaybackController playerController = (AudioPlaybackController) preparationState.controller;
        Object durationResult;
        try {
            durationResult = mediaPlayer.getDuration();
        } catch (Throwable th) {
            durationResult = new Result.Failure(th);
        }
        if (!(durationResult instanceof Result.Failure)) {
            int duration = ((Number) durationResult).intValue();
            AudioPlaybackController playerController2 = (AudioPlaybackController) preparationState.durationController;
            MutableState loadState = playerController.state;
            // Without the LOADING check, a late callback could overwrite an error or a later
            // state.
            if (AudioPlaybackController.access$isCurrent(playerController, requestId, playerHolder) && (LoadState) loadState.getValue() == LoadState.LOADING) {
                ExceptionHandlingCoroutine prepareJob = playerController.prepareJob;
                if (prepareJob != null) {
                    prepareJob.cancel(null);
                }
                // A negative duration is stored as zero; for example, -1 becomes 0, which pins the
                // position to 0.
                int iMax = Math.max(0, duration);
                playerController2.duration.setValue(Integer.valueOf(iMax));
                playerController.setPosition(SendIconCache.coerceIn(playerController.getPosition(), 0, playerController2.getDuration()));
                Object seekResult;
                try {
                    // At position 0 no seek is issued, so a fresh start goes straight to READY.
                    if (playerController.getPosition() > 0) {
                        int position = playerController.getPosition();
                        ((MediaPlayer) playerHolder.first).seekTo(position);
                    }
                    seekResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    seekResult = new Result.Failure(th);
                }
                if (!(seekResult instanceof Result.Failure)) {
                    loadState.setValue(LoadState.READY);
                }
                // READY is set only when the seek succeeded, so the two outcomes are exclusive.
                if (ResultUtils.exceptionOrNull(seekResult) != null) {
                    playerController.handleError("prepare_seek", requestId);
                }
            }
        }
        if (ResultUtils.exceptionOrNull(durationResult) != null && AudioPlaybackController.access$isCurrent(playerController, requestId, playerHolder)) {
            playerController.handleError("media_error", requestId);
        }
    }
}
