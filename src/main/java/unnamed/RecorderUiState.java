package unnamed;

/**
 * What the recording statechart's transition directions read of the card's state machine
 * (RecordingStateMachine) when an event arrives (RecordingCoroutine.kt's renderPrimaryLayers and
 * renderStatusLayers).
 */
public interface RecorderUiState {
    /** True when the last observation of the recorder has expired (its refresh deadline passed). */
    boolean getShowsPrimaryLayer();

    /** True when the outstanding command's deadline passed: the command region returns to NONE. */
    boolean isHighlighted();

    /** True when the arriving device observation was accepted. */
    boolean getShowsStatusLayer();

    /** The snapshot the event was judged against. */
    RecorderAppearance getAppearance();

    /** What is now known of the recorder. */
    KnowledgeState getStatus();
}
