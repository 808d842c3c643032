/*
 * Holds what the player callbacks of one prepare need, and carries out two of them. onCompletion
 * cancels the controller's playback job if there is one, clears the playing flag, and moves the
 * position to the duration read from durationController. onError hands the stage "media_error"
 * with this request id to handleError. Both first ask access$isCurrent with the request id and
 * holder, which turns away a callback left over from an earlier prepare.
 */
package unnamed;

/**
 * The player callbacks of one prepare (AudioPlaybackController.prepare): the controller, the
 * generation they belong to and the player holder. PreparedListener, CompletionListener and
 * ErrorListener act through it, and only while it is still current (access$isCurrent), so a late
 * callback of a released player changes nothing.
 */
public final class PlayerEventHandler {
    public final AudioPlaybackController controller;
    public final long requestId;
    public final KeyedItems playerHolder;
    public final AudioPlaybackController durationController;

    public PlayerEventHandler(AudioPlaybackController controller, long requestId, KeyedItems playerHolder,
            AudioPlaybackController durationController) {
        this.controller = controller;
        this.requestId = requestId;
        this.playerHolder = playerHolder;
        this.durationController = durationController;
    }

    /** Playback reached the end: it stops at the end position and its progress job ends. */
    public void onCompletion() {
        if (!AudioPlaybackController.access$isCurrent(controller, requestId, playerHolder)) {
            return;
        }
        ExceptionHandlingCoroutine playbackJob = controller.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel(null);
        }
        controller.setPlaying(false);
        controller.setPosition(durationController.getDuration());
    }

    /** The player failed: a media error of this generation (the controller tries the next source). */
    public boolean onError() {
        if (AudioPlaybackController.access$isCurrent(controller, requestId, playerHolder)) {
            controller.handleError("media_error", requestId);
        }
        // Returns true whether or not the request is still current; only a current one reaches
        // handleError.
        return true;
    }
}
