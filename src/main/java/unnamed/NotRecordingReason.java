/*
 * Holds the single reason a card's not-recording report can carry.
 */
package unnamed;

/**
 * Why the card reports that it is not recording: NOT_RECORDING_UNRESOLVED while it is not yet known
 * whether the card's session has ended.
 */
public enum NotRecordingReason {
    NOT_RECORDING_UNRESOLVED
}
