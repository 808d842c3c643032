/*
 * Two claim states: NONE, and CAPTURING, which follows it in ordinal order.
 */
package unnamed;

/**
 * Claim status of the card's live session on this phone: none, or capturing its audio locally.
 */
public enum DeviceInfo {
    NONE,
    CAPTURING
}
