/*
 * Lists the five control commands, NONE to STOP, with ordinals 0 to 4 in declaration order.
 * ENTRIES wraps the values() array once, when the class loads.
 */
package unnamed;

/**
 * The control command the recording statechart has outstanding on the card (its "command" region,
 * one node per value): NONE when no command waits. RecordingStateMachine expects START and RESUME
 * (ordinals 1 and 3) to lead to recording, PAUSE (2) to paused, STOP to idle.
 */
public enum CommandType {
    NONE,
    START,
    PAUSE,
    RESUME,
    STOP;

    // the entries, as CardOptions walks them to make one statechart node per value
    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());
}
