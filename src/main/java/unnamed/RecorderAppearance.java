package unnamed;

/**
 * The part of the recording statechart's snapshot that picks the target nodes of a transition
 * (RecordingCoroutine.kt's renderPrimaryLayers/renderStatusLayers): whether the link region is on
 * its "connected" node, and the command outstanding.
 */
public interface RecorderAppearance {
    /** True when the card is connected: the transition targets the link's "connected" node. */
    boolean isDark();

    /** The outstanding command, keying the command region's nodes. */
    CommandType getMode();
}
