package unnamed;

/**
 * Where AudioPlaybackController's player is: nothing loaded, preparing a source, ready to play, or
 * failed on every source.
 */
public enum LoadState {
    IDLE,
    LOADING,
    READY,
    FAILED
}
