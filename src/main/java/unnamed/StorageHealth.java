/*
 * Two constants only: AVAILABLE has ordinal 0 and UNAVAILABLE ordinal 1, in declaration order.
 */
package unnamed;

/**
 * Whether the recording card's storage answered its capacity query: AVAILABLE once the free and
 * total bytes were read on this connection, UNAVAILABLE when the card reported its storage as
 * unusable.
 */
public enum StorageHealth {
    AVAILABLE,
    UNAVAILABLE
}
