package unnamed;

import android.media.MediaPlayer;

/**
 * Applies prepare results only if the request is still current and still LOADING, so stale
 * callbacks from older players are ignored.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final PreparationState state;

    public PreparedListener(ClockSource clockSource, PreparationState preparationState) {
        this.state = preparationState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PreparationState preparationState = this.state;
        ClockSource playerHolder = (ClockSource) preparationState.playerHolder;
        long requestId = preparationState.requestId;
        PlayerController playerController = (PlayerController) preparationState.controller;
        Object durationResult;
        try {
            // getDuration may throw; the failure is wrapped so a duration error is reported only
            // for the current request.
            durationResult = mediaPlayer.getDuration();
        } catch (Throwable th) {
            durationResult = new ut2(th);
        }
        if (!(durationResult instanceof ut2)) {
            int duration = ((Number) durationResult).intValue();
            PlayerController playerController2 = (PlayerController) preparationState.durationController;
            mc2 loadState = playerController.loadState;
            if (PlayerController.isCurrentRequest(playerController, requestId, playerHolder) && (LoadState) loadState.getValue() == LoadState.LOADING) {
                se1 prepareJob = playerController.prepareJob;
                if (prepareJob != null) {
                    prepareJob.g(null);
                }
                // A negative (unknown) duration is stored as 0, and the saved position is clamped
                // into [0, duration].
                int iMax = Math.max(0, duration);
                playerController2.durationState.setValue(Integer.valueOf(iMax));
                playerController.setPositionMillis(xi0.j(playerController.positionMillis(), 0, playerController2.durationMillis()));
                Object seekResult;
                try {
                    // A seek happens only to resume a nonzero position. READY is set only if the
                    // seek did not throw; otherwise prepare_seek is reported.
                    if (playerController.positionMillis() > 0) {
                        int position = playerController.positionMillis();
                        ((MediaPlayer) playerHolder.mediaPlayer).seekTo(position);
                    }
                    seekResult = uo3.a;
                } catch (Throwable th) {
                    seekResult = new ut2(th);
                }
                if (!(seekResult instanceof ut2)) {
                    loadState.setValue(LoadState.READY);
                }
                if (vt2.a(seekResult) != null) {
                    playerController.reportError("prepare_seek", requestId);
                }
            }
        }
        if (vt2.a(durationResult) != null && PlayerController.isCurrentRequest(playerController, requestId, playerHolder)) {
            playerController.reportError("media_error", requestId);
        }
    }
}
